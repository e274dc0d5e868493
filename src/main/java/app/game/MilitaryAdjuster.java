/*
 * Changes the owning nation's military by ten times ten to the power of the level, so level 2 adds
 * or removes 1000.
 */
package app.game;

class MilitaryAdjuster implements Adjuster {

	final Nation owner;
	
	MilitaryAdjuster(Nation owner) {
		this.owner = owner;
	}
	
	public void decreaseMilitary(int level) {
		int military = (int) (owner.military - 10 * Math.round(Math.pow(10.0, level))); 
		owner.setMilitary(military);
	}
	
	public void increaseMilitary(int level) {
		int military = (int) (owner.military + 10 * Math.round(Math.pow(10.0, level))); 
		owner.setMilitary(military);
	}
	
}
