/*
 * An action that turns peasants in an owned province into troops for a recruit cost paid from the
 * empire's money. The empire and the province are stored as indexes into the game's lists and
 * looked up again on each use. canApply checks ownership, a positive amount, the rules' deployable
 * cap and funds; applyEffect makes the change, lowering the amount to the cap if needed;
 * conflictsWith merges another deployment to the same province into this one.
 */
package app.game;

/**
 * A deployment of military in a province.
 */
public class TroopDeployment extends EntityAction {
	
	private int province;
	private int military;
	
	public static TroopDeployment create(Game game, Empire entity, int sequence, Province province, int military) {
		TroopDeployment result = new TroopDeployment();
		// An entity or province that is not in the game's lists is stored as index -1.
		result.entity = game.getEntities().indexOf(entity);
		result.sequence = sequence;
		result.province = game.getProvinces().indexOf(province);
		result.military = military;
		return result;
	}
	
	/**
	 * Returns the index of the province.
	 */	
	public int getProvince() {
		return province;
	}

	public int getMilitary() {
		return military;
	}

	public Province findProvince(Game game) {
		return game.getProvinces().get(province);
	}

	@Override
	protected CommandList createCommands(Game game) {
		CommandList packets = new CommandList();
		DeploymentPacket packet = new DeploymentPacket();
		packet.setEntity(entity);
		packet.setProvince(province);
		packet.setMilitary(military);
		packets.add(packet);
		// The packet only describes the deployment: applyEffect has deployed the troops already.
		return packets;
	}

	@Override
	public int getRequiredAmount() {
		return 10;
	}

	@Override
	protected void applyEffect(Game game) {
		// get
		GameRules economy = game.getRules();
		Province thisProvince = findProvince(game);
		int deployed = getMilitary();
		
		long money = economy.getRecruitCost(deployed);
		// The cap depends on the cost of the requested amount and on the province's peasants; when
		// the request is over the cap it is lowered, and the charge below is then worked out from
		// the lowered amount.
		if (deployed > economy.getMaxDeployable(money, thisProvince.getPeasants())) {
			deployed = economy.getMaxDeployable(money, thisProvince.getPeasants());
		}
		
		// deploy troops
		thisProvince.setTroops(thisProvince.getTroops() + deployed);

		// set new peasants number
		thisProvince.setPeasants(thisProvince.getPeasants() - deployed);
		
		// pay gold
		Empire thisEntity = getEntityOf(game);
		thisEntity.setMoney(thisEntity.getMoney() - economy.getRecruitCost(deployed));
	}
	
	@Override
	protected boolean canApply(Game game) {
		// get
		GameRules economy = game.getRules();
		Province thisProvince = findProvince(game);
		Empire thisEntity = getEntityOf(game);
		int deployed = getMilitary();
		long money = economy.getRecruitCost(deployed);
		
		// Funds are compared with the cost of the full requested amount.
		return (thisProvince.getOwner() == thisEntity) && (deployed > 0)
			&& (deployed <= economy.getMaxDeployable(money, thisProvince.getPeasants())) && (thisEntity.getMoney() >= money);
	}
	
	@Override
	public boolean conflictsWith(Game game, EntityAction order) {
		if (order instanceof TroopDeployment) {
			TroopDeployment other = (TroopDeployment) order;
			
			// check if same province
			if (this.province == other.province) {
				// get
				GameRules economy = game.getRules();
				Empire thisEntity = this.getEntityOf(game);
				Province thisProvince = this.findProvince(game);
				// Adding this action's amount back to the peasants counts the peasants it already
				// took, so the cap is checked against the province as it was before either
				// deployment; for example, 50 peasants left after deploying 20 gives a limit of
				// 70.
				int maxSoldiers = thisProvince.getPeasants() + this.military; 
				int totalSoldiers = this.military + other.getMilitary();
				long money = economy.getRecruitCost(totalSoldiers);
				
				// check if we can apply both troops
				if ((totalSoldiers <= economy.getMaxDeployable(money, maxSoldiers)) 
						&& (thisEntity.getMoney() >= economy.getRecruitCost(other.getMilitary()))) {
					// modify: add troops, taken from the peasants
					thisProvince.setTroops(thisProvince.getTroops() + other.getMilitary());
					thisProvince.setPeasants(thisProvince.getPeasants() - other.getMilitary());
					
					// modify: pay
					thisEntity.setMoney(thisEntity.getMoney() - economy.getRecruitCost(other.getMilitary()));
					
					// modify: local amount
					this.military = this.military + other.getMilitary();
					// This action now carries both amounts; only the other's cost is charged
					// during the merge.
					return true;
					
				} else {
					// return false
					return false;
				}
				
			} else {
				// return false
				return false;
			}
			
		} else {
			return false;
		}
	}
	
}
