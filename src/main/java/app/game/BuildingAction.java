/*
 * Action that places a building of one type in a province held as an index, marks the province
 * with it and charges the owning empire a price read from the world's rules.
 */
package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

public class  BuildingAction extends EntityAction {

  private static Logger LOG = Logger.getLogger("com.fentador.core");

  private int province;
  private BuildingType building;
  
  public void setProvince(int province) {
    this.province = province;
  }
  
  public void setBuilding(BuildingType building) {
    this.building = building;
  }
  
  public BuildingType getBuilding() {
    return building;
  }
  
  public Province findProvince(Game world) {
    // The stored province value is used as an index into the world's province list, so it must be
    // set within range before this is called.
    return world.getProvinces().get(province);
  }
  
  @Override
  public int getRequiredAmount() {
    // The building must be set before this is called, since its point value is read directly.
    return building.getPoints();
  }
   
  @Override
  protected void applyEffect(Game world) {
    // The amount deducted comes from the world's prices, not from getRequiredAmount().
    GameRules prop = world.getRules();
    Province prov = findProvince(world);
    Empire player = getEntityOf(world);
    
    if (building == BuildingType.FORTIFICATION) {   
      prov.setFortified(true);
      player.setMoney(player.getMoney() - prop.getFortifyCost());
    }
    else if (building == BuildingType.TOWER) {
      prov.setTower(true);
      player.setMoney(player.getMoney() - prop.getTowerCost());
    }
    else if (building == BuildingType.TOWN) {
      prov.setTown(true);
      player.setMoney(player.getMoney() - prop.getTownPrice());
    }
    else {
      // Any other building type changes no province and takes no money; it is only logged.
      LOG.log(Level.SEVERE, "Building type not implemented: " + building);
    }
  }
  
}
