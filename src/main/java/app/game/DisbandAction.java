/*
 * Order that turns soldiers of one province back into its peasants at a cost of one point. It
 * applies only while the ordering empire owns the province and military is between 1 and the
 * province's troops.
 */
package app.game;

/**
 * Order that sends soldiers of a province home: they become its peasants again.
 */
public class DisbandAction extends ArmyAction {

	private int province;
	private int military;

	public void setProvince(int province) {
		this.province = province;
	}

	public void setMilitary(int military) {
		this.military = military;
	}

	@Override
	public int getRequiredAmount() {
		return 1;
	}

	@Override
	protected boolean canApply(Game game) {
		Province p = game.getProvinces().get(province);
		return p.getOwner() == getEntityOf(game) && military > 0 && military <= p.getTroops();
	}

	@Override
	protected void applyEffect(Game game) {
		Province p = game.getProvinces().get(province);
		// Troops 5 and military 3 leave troops 2 and add 3 to the peasants.
		p.setTroops(p.getTroops() - military);
		p.setPeasants(p.getPeasants() + military);
	}
}
