package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Marks one building on a province and charges the acting faction its construction price.
 */
public class  BuildingAction extends WorldAction {

  private static Logger LOG = Logger.getLogger("com.fentador.core");

  private int province;
  private BuildingType building;
  
  public void setProvince(int province) {
    this.province = province;
  }
  
  public void setBuilding(BuildingType building) {
    this.building = building;
  }
  
  public Province findProvince(World world) {
    // The province field is a position in the world's province list, not an id.
    return (Province)world.getProvinces().get(province);
  }
  
  @Override
  protected int getCost() {
    return ActionCosts.of(building);
  }
   
  @Override
  protected void apply(World world) {
    // The amount deducted comes from the world's construction prices, not from getCost().
    ConstructionPrices prop = world.getConstructionPrices();
    Province prov = findProvince(world);
    Faction player = findFaction(world);
    
    if (building == BuildingType.FORTIFICATION) {   
      prov.setFortification(true);
      player.setMoney(player.getMoney() - prop.getFortificationPrice());
    }
    else if (building == BuildingType.TOWER) {
      prov.setTower(true);
      player.setMoney(player.getMoney() - prop.getTowerPrice());
    }
    else if (building == BuildingType.TOWN) {
      prov.setTown(true);
      player.setMoney(player.getMoney() - prop.getTownPrice());
    }
    else {
      // Unknown types only log; the province and the faction's money stay unchanged.
      LOG.log(Level.SEVERE, "Building type not implemented: " + building);
    }
  }
  
}
