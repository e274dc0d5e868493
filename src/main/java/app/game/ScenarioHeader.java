/*
 * Plain holder for a scenario's numeric version, title and description. Setters store values as
 * given without checks, and an unset header reports version 0 and null strings.
 */
package app.game;

public class ScenarioHeader {

	private long version;
	private String title;
	private String description;

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
