/*
 * Holds an editable map: name, author, version, date, difficulty and description, the MapData
 * structure with land names, waters and terrains, the MapGrid drawing data, the scenarios and the
 * zones. createNew gives an empty map with its lists allocated; generateScenario fills a scenario
 * with random empires and capitals using names taken from the map's scenarios; createGame turns
 * this map plus one scenario into a Game. Scenario data is kept in parallel lists matched by
 * index: entry i of each per-empire list describes empire i, and entry i of each per-land list
 * describes terrain i. collectErrors checks the map, and clone copies it through SerialCopy.
 */
package app.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

public class GameState implements Serializable {
   private String name;
   private String author;
   private Version version;
   private CurrentDate dateTime;
   private Difficulty condition;
   private String description;
   private MapData structure;
   private MapGrid formation;
   private EntityList scenarioList;
   private RelationList zoneList;
   
   
   /**
    * Every string starts empty and every list and map starts new and empty, so editors can add to
    * them without null checks; wrapping is off in both directions.
    */
   public static GameState createNew() {
      GameState map = new GameState();
      map.setName("");
      map.setAuthor("");
      map.setVersion(Version.getNone());
      map.setDate(new CurrentDate());
      map.setDifficulty(new Difficulty());
      map.setDescription("");
      
      MapData s = new MapData();
      map.setMap(s);
      s.setNames(new StringList());
      s.setWaters(new Connections());
      s.setTerrains(new EdgeList());
      
      MapGrid f = new MapGrid();
      map.setGrid(f);
      f.setWrapHorizontal(false);
      f.setWrapVertical(false);
      f.setPolygons(new ArrayList());
      f.setWaterPoints(new ArrayList());
      f.setNodes(new ArrayList());
      // A TreeMap keeps the zones ordered by key.
      f.setZones(new TreeMap());
      
      //
      map.setScenarioList(new EntityList());
      map.setZoneList(new RelationList());
      
      return map;
   }
   
   /**
    * Converts all game map data to a saved game.
    */
   public Game createGame(long id, Entity scenario) {
      // The game gets the caller's id, the scenario's name and a fresh GameOptions.
      Game game = new Game();
      game.setId(id);
      game.setName(scenario.getName());
      game.setOptions(new GameOptions());
      
      //MAP: its lands, waters and drawing
      MapData s = this.getMap();
      // The game refers to this map object itself, so later edits to the map are seen through the
      // game.
      game.setMap(this);
      
      //PROVINCES
      StringList landNames = s.getNames();
      EdgeList mapLands = s.getTerrains();
      ProvinceList provinces = new ProvinceList();
      // First pass makes one Province per terrain at the same index, naming it from the names
      // list, which therefore must be at least as long as the terrain list.
      for (int i = 0; i < mapLands.size(); i++) {
         Province p = new Province();
         p.setName(landNames.get(i));
         p.setNeighbors(new ProvinceList());
         p.setWaters(mapLands.get(i).getWaters());
         provinces.add(p);
      }
      // Neighbours are linked only after all provinces exist: each neighbouring terrain is found
      // by indexOf in the terrain list and mapped to the province at that index, so if terrain 0
      // lists terrain 3 as a neighbour, province 0 gets province 3.
      for (int i = 0; i < mapLands.size(); i++) {
         EdgeList n = mapLands.get(i).getNeighbors();
         for (int j = 0; j < n.size(); j++) {
            int index = mapLands.indexOf(n.get(j));
            provinces.get(i).getNeighbors().add(provinces.get(index));
         }
      }
      
      game.setProvinces(provinces);
      
      //RULERS
      List rulerNames = scenario.getRulerNames();
      RulerList l = new RulerList();
      for (int i = 0; i < rulerNames.size(); i++) {
         Ruler r = new Ruler();
         r.setName((String) rulerNames.get(i));
         l.add(r);
      }
      game.setRulers(l);
  
      //EMPIRE - basic data
      List entityNames = scenario.getEntityNames();
      List rulerIndexes = scenario.getRulerIndexes();
      List colors = scenario.getColors();
      List populations = scenario.getPopulations();
      List armies = scenario.getArmies();
      List capitalIndexes = scenario.getCapitalIndexes();
      //
      List gold = scenario.getGold();
      List food = scenario.getFood();
      List tax = scenario.getTax();
      List trade = scenario.getTrade();
      //
      EmpireList empireList = new EmpireList();
      for (int i = 0; i < entityNames.size(); i++) {
         Empire e = new Empire();
         e.setName((String) entityNames.get(i));
         // A negative ruler index leaves the empire without a ruler; any other value picks a ruler
         // from the list built above by position.
         e.setRuler((Integer) rulerIndexes.get(i) < 0 ? null : l.get((Integer) rulerIndexes.get(i)));
         e.setColor((Integer) colors.get(i));
         e.setPopulation((Long) populations.get(i));
         e.setArmies((Integer) armies.get(i));
         // The capital index is looked up directly in the province list, so each scenario must
         // store a valid province index for every empire.
         e.setCapital(provinces.get((Integer) capitalIndexes.get(i)));
         //
         e.setMoney(((Integer) gold.get(i)).intValue());
         e.setFood(((Integer) food.get(i)).intValue());
         e.setTax(((Integer) tax.get(i)).intValue());
         e.setTrade(((Integer) trade.get(i)).intValue());
         empireList.add(e);
      }
      game.setEntities(empireList);
      
      //PROVINCE - more more data
      List owners = scenario.getOwners();
      List coastal = scenario.getHasPort();
      List blocked = scenario.getHasCastle();
      List fortified = scenario.getHasFort();
      List garrisons = scenario.getTroops();
      List popList = scenario.getMinGold();
      List wealth = scenario.getMaxGold();
      for (int i = 0; i < provinces.size(); i++) {
         Empire o = null;
         // An owner index below zero leaves the province unowned; generateScenario writes -1 for
         // each land that is not a capital.
         if (((Integer) owners.get(i)).intValue() >= 0) {
            o = empireList.get(((Integer) owners.get(i)).intValue());
         }
         Province p = provinces.get(i);
         p.setOwner(o);
         p.setCoastal(((Boolean) coastal.get(i)).booleanValue());
         p.setCastle(((Boolean) blocked.get(i)).booleanValue());
         p.setFortified(((Boolean) fortified.get(i)).booleanValue());
         p.setTroops(((Integer) garrisons.get(i)).intValue());
         p.setPeasants(((Integer) popList.get(i)).intValue());
         p.setWealth(((Integer) wealth.get(i)).intValue());
      }
      
      //RELATIONS
      List fromList = scenario.getRelationFrom();
      List toList = scenario.getRelationTo();
      List relationList = scenario.getRelationKinds();
      List loyaltyList = scenario.getRelationStrengths();
      // Each relation entry sets both directions with the same strength. The status is mirrored as
      // given, except that VASSAL_SLAVE is turned round on the from side: from records
      // VASSAL_MASTER toward to, while to records VASSAL_SLAVE toward from.
      for (int i = 0; i < fromList.size(); i++) {
         Empire from = empireList.get((Integer) fromList.get(i));
         Empire to = empireList.get((Integer) toList.get(i));
         EntityKind kind = (EntityKind) relationList.get(i);
         int loyalty = ((Integer) loyaltyList.get(i)).intValue();
         from.getDiplomacy().setStatus(to, kind == EntityKind.VASSAL_SLAVE ? EntityKind.VASSAL_MASTER : kind);
         from.getDiplomacy().setStrength(to, loyalty);
         to.getDiplomacy().setStatus(from, kind);
         to.getDiplomacy().setStrength(from, loyalty);
      }
      
      //EVENTS
      game.setEvents(scenario.getEvents());
      //
      Summary summary = new Summary();
      // The summary title is the map's name, while its name and description come from the
      // scenario.
      summary.setTitle(this.getName());
      summary.setName(scenario.getName());
      summary.setDescription(scenario.getDescription());
      game.setSummary(summary);
      
      return game;
   }
   
   /**
    * Creates a scenario without any empires.
    */
   public Entity createDefaultScenario() {
      // With zero empires no capital is placed, and every land keeps owner -1.
      return this.createScenario(0);
   }

   /**
    * Creates a scenario with a random set of empires.
    */
   public Entity createScenario(int empireCount) {
      // No owner is passed, so the scenario's code is left empty.
      return this.generateScenario("Scenario Name", null, empireCount);
   }
   
   /**
    * For a player-owned scenario.
    */
   public Entity generateScenario(String name, Bond owner, int empireCount) {
      // The names list and the colour list are kept in step, one colour per name at the same
      // index.
      List names = new ArrayList();
      List nameColors = new ArrayList();
      
      //GET BUILT-IN EMPIRE NAMES
      for (int j = 0; j < this.scenarioList.size(); j++) {
         Entity s = this.scenarioList.get(j);
         List n = s.getEntityNames();
         for (int i = 0; i < n.size(); i++) {
            String s2 = (String) n.get(i);
            // A name found in several scenarios is counted once, keeping the colour from the
            // first scenario that lists it.
            if (names.contains(s2) == false) {
               names.add(s2);
               nameColors.add(s.getColors().get(i));
            }
         }
      }
      
      //CREATE SCENARIO
      Random random = new Random();
      int n1, n2;
      //
      Entity s = new Entity();
      s.setName(name);
      s.setCode(owner == null ? "" : owner.getName());
      s.setDescription("");
      //EMPIRE LIST
      List entityNames = new ArrayList();
      List rulerIndexes = new ArrayList();
      List colors = new ArrayList();
      List populations = new ArrayList();
      List armies = new ArrayList();
      //
      List gold = new ArrayList();
      List food = new ArrayList();
      List tax = new ArrayList();
      List trade = new ArrayList();
      // The count is capped by the distinct names and by the number of lands: asking for 10
      // empires with 6 names and 20 lands gives 6. The land cap lets the capital loop below always
      // find a free land.
      int count = empireCount;
      if (count > names.size()) {
         count = names.size();
      }
      if (count > this.structure.getTerrains().size()) {
         count = this.structure.getTerrains().size();
      }
      for (int i = 0; i < count; i++) {
         // Removing the chosen name and its colour at the same index keeps the two lists aligned
         // and stops a name being drawn twice.
         n1 = random.nextInt(names.size());
         entityNames.add(names.remove(n1));
         rulerIndexes.add(-1);
         colors.add(nameColors.remove(n1));
         // Every generated empire starts with the same fixed values; only its name, colour and
         // capital vary.
         populations.add(5000L);
         armies.add(32);
         //
         gold.add(90);
         food.add(10);
         tax.add(80);
         trade.add(80);
      }
      s.setEntityNames(entityNames);
      s.setRulerIndexes(rulerIndexes);
      s.setRulerNames(new ArrayList());
      s.setColors(colors);
      s.setPopulations(populations);
      s.setArmies(armies);
      //
      s.setGold(gold);
      s.setFood(food);
      s.setTax(tax);
      s.setTrade(trade);
      
      //LAND LIST
      MapData s2 = this.structure;
      EdgeList mapLands = s2.getTerrains();
      List slots = new ArrayList();
      List owners = new ArrayList();
      List coastal = new ArrayList();
      List blocked = new ArrayList();
      List fortified = new ArrayList();
      List garrisons = new ArrayList();
      List popList = new ArrayList();
      List wealth = new ArrayList();
      //
      for (int i = 0; i < mapLands.size(); i++) {
         // Every land starts unowned, without port, castle or fort, and with the same troops and
         // gold values.
         owners.add(-1);
         coastal.add(false);
         blocked.add(false);
         fortified.add(false);
         garrisons.add(500);
         popList.add(25000);
         wealth.add(50000);
      }      
      for (int i = 0; i < entityNames.size(); i++) {
         n2 = -1;
         // Draws random lands until it finds one still unowned; n2 starts at -1 to force the first
         // draw, and the loop ends because there are never more empires than lands.
         while (n2 < 0 || ((Integer) owners.get(n2)).intValue() >= 0) {
            n2 = random.nextInt(mapLands.size());
         }
         slots.add(n2);
         // The capital is owned by empire i, whose index matches its position in the empire lists,
         // and gets both a castle and a fort.
         owners.set(n2, i);
         blocked.set(n2, true);
         fortified.set(n2, true);
      }
      s.setCapitalIndexes(slots);
      s.setOwners(owners);
      s.setHasPort(coastal);
      s.setHasCastle(blocked);
      s.setHasFort(fortified);
      s.setTroops(garrisons);
      s.setMinGold(popList);
      s.setMaxGold(wealth);
      //
      s.setRelationFrom(new ArrayList());
      s.setRelationTo(new ArrayList());
      s.setRelationKinds(new ArrayList());
      s.setRelationStrengths(new ArrayList());
      s.setEvents(new EventList());
      s.setTags(new TagList());
      
      return s;
   }
   
   //-- standard map methods
   public Version getVersion() {
      return this.version;
   }
   public void setVersion(Version version) {
      this.version = version;
   }

   public CurrentDate getDate() {
      return this.dateTime;
   }
   public void setDate(CurrentDate dateTime) {
      this.dateTime = dateTime;
   }
   
   public Difficulty getDifficulty() {
      return this.condition;
   }
   public void setDifficulty(Difficulty condition) {
      this.condition = condition;
   }

   public String getName() {
      return this.name;
   }
   public void setName(String next) {
      this.name = next;
   }

   public String getAuthor() {
      return this.author;
   }
   public void setAuthor(String next) {
      this.author = next;
   }

   public String getDescription() {
      return this.description;
   }
   public void setDescription(String next) {
      this.description = next;
   }
   
   //-- advanced map methods
   public MapData getMap() {
      return this.structure;
   }
   public void setMap(MapData next) {
      this.structure = next;
   }

   public MapGrid getGrid() {
      return this.formation;
   }
   public void setGrid(MapGrid next) {
      this.formation = next;
   }
   
   //-- scenario methods
   public EntityList getScenarioList() {
      return this.scenarioList;
   }
   public void setScenarioList(EntityList next) {
      this.scenarioList = next;
   }
   
   //-- zones
   public RelationList getZoneList() {
      return this.zoneList;
   }
   public void setZoneList(RelationList next) {
      this.zoneList = next;
   }
   
   /**
    * Runs every check without stopping early and returns all localized messages it finds, so an
    * empty list means the map passed.
    */
   public List collectErrors() {
      //a map structure error is when the border formation fails to match neighbors
      List errors = new ArrayList();
      
      // A null and an empty name are treated alike, and so are a null and an empty description.
      if (this.name == null || this.name.equals("")) {
         errors.add(Messages.get("error.MapHasNoName[i18n]: Map has no name."));
      }
      if (this.description == null || this.description.equals("")) {
         errors.add(Messages.get("error.MapHasNoDescription[i18n]: Map has no description."));
      }
      
      //PROVINCE COUNT
      EdgeList terrainList = this.getMap().getTerrains();
      
      //BORDERS & INFOBOX POSITION
      MapGrid grid = this.getGrid();
      // Grid nodes are read as one IntPair per terrain in terrain order, so this list must hold at
      // least as many entries as the terrain list.
      List infoBoxPos = grid.getNodes();
      boolean bordersComplete = true;
      for (int i = 0; i < terrainList.size(); i++) {
         MapTerrain t = terrainList.get(i);
         EdgeList n = t.getNeighbors();
         for (int j = 0; j < n.size(); j++) {
            MapTerrain b = n.get(j);
            //if either border point is null we have a problem
            Zone border = grid.getZone(terrainList.indexOf(t), terrainList.indexOf(b));
            if (border == null) {
               bordersComplete = false;
            }
         }
         
         //INFO BOX POSITIONS
         IntPair p1 = (IntPair) infoBoxPos.get(i);
         int x1 = p1.getX();
         int y1 = p1.getY();
         // Each pair is compared once by starting after i; boxes clash when both gaps are under 50
         // and 40 pixels. For (100,100) and (140,130) the gaps are 40 and 30, so an error is
         // added; for (100,100) and (150,100) the horizontal gap is 50, so none is.
         for (int j = i + 1; j < terrainList.size(); j++) {
            IntPair p2 = (IntPair) infoBoxPos.get(j);
            int x2 = p2.getX();
            int y2 = p2.getY();
            if (Math.abs(x2 - x1) < 50 && Math.abs(y2 - y1) < 40) {
               errors.add(Messages.format("error.ProvincesTooClose[i18n]: The province info boxes for province \"{0}\" and \"{1}\" are too close together.", this.structure.getNames().get(i), this.structure.getNames().get(j)));
            }
         }
      }
      if (bordersComplete == false) {
         errors.add(Messages.get("error.MapHasBordersMissing[i18n]: Map has border points missing."));
      }

      //SCENARIOS
      EntityList scenarios = this.getScenarioList();
      
      if (scenarios.size() == 0) {
         errors.add(Messages.get("error.MapHasNoScenariosDefined[i18n]: Map has no scenarios defined."));
      }
      
      for (Entity s : scenarios) {
         List empireNames = s.getEntityNames();
         if (s.getEntityNames().size() == 0) {
            errors.add(Messages.format("error.ScenarioHasNoEntitiesDefined[i18n]: Scenario \"{0}\" has no empires defined.", s.getName()));
         }
         List capitalIndexes = s.getCapitalIndexes();
         for (int i = 0; i < empireNames.size(); i++) {
            // A capital index below zero means no position was placed for that empire; each such
            // empire adds its own message, and the capital list must be as long as the name list.
            if (((Integer) capitalIndexes.get(i)).intValue() < 0) {
               errors.add(Messages.format("error.ScenarioEntityNoRulerDefined[i18n]: Scenario \"{0}\" has no ruler position defined for empire \"{1}\".", s.getName(), empireNames.get(i)));
            }
         }
      }
      
      //ZONES
      RelationList zones = this.getZoneList();
      
      if (zones.size() == 0) {
         errors.add(Messages.get("error.MapHasNoZonesDefined[i18n]: Map has no zones defined."));
      }
      
      for (Relation z : zones) {
         // Empty zones are reported one message each, named by the zone.
         if (z.getZones().size() == 0) {
            errors.add(Messages.format("error.ZoneDefinesNoProvinces[i18n]: Zone \"{0}\" has no provinces.", z.getName()));
         }
      }
      
      return errors;
   }
   
   /**
    * A deep copy of the map.
    */
   public GameState clone() {
      // Overrides Object.clone publicly with a GameState return type; the class does not implement
      // Cloneable, and the copy comes from SerialCopy instead of super.clone.
      return (GameState) SerialCopy.copy(this);
   }
   
   public String toString() {
      // Returns the bare name, which is null on a map made with the constructor rather than
      // createNew.
      return this.name;
   }
}
