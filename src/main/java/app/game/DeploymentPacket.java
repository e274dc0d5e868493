package app.game;

/**
 * A troop deployment as a command: executing it deploys the soldiers the way the order does.
 */
public class DeploymentPacket extends GameAction {

	private int entity;
	private int province;
	private int military;

	public void setEntity(int entity) {
		this.entity = entity;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public void setMilitary(int military) {
		this.military = military;
	}

	@Override
	public void execute(Game game) {
		// Entity and province are indexes into the game's lists, looked up only when the command
		// executes.
		TroopDeployment.create(game, game.getEntities().get(entity), 0, game.getProvinces().get(province), military).applyEffect(game);
	}
}
