/*
 * Mutable record holding a number, a title, and leader and deputy filters. Fields that were never
 * set stay 0 or null.
 */
package app.game;

public class PlayerRecord {
	
	private long number;
	private String title;
	private QueryFilter leader;
	private QueryFilter deputy;
	public long getNumber() {
		return number;
	}
	public void setNumber(long number) {
		this.number = number;
	}
	public String getTitle() {
		return this.title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public QueryFilter getLeader() {
		return leader;
	}
	public void setLeader(QueryFilter leader) {
		this.leader = leader;
	}
	public QueryFilter getDeputy() {
		return deputy;
	}
	public void setDeputy(QueryFilter deputy) {
		this.deputy = deputy;
	}
	
}
