package app.game;

/** Access to the game's data. */
public interface GameDataService {

	
	// base info -----------------------------------------------------------------------
	
	/** Returns the session. */
	public Game getSession();
	
	
	// world info ----------------------------------------------------------------------
	
	/** Registers a new record. */
	public void register(String registerTo, String entityTitle, String type, String parentTitle);
	
	/** Adds a new entry to the list. */
	public void addRecord(String registerTo, QueryFilter entity);
	
	/** Adds the given listener. */
	public void addListener(DataListener listener);
	
	/** Returns the relation between title A and title B. */
	public BondSet getRelation(QueryFilter titleA, QueryFilter titleB);
	
	/** Returns the record for the given account. */
	public QueryFilter findByAccount(PlayerSlot account);
	
	/** Assigns a player account to a title. */
	public void assignAccount(PlayerSlot account, QueryFilter title);
	
	
	// map info ---------------------------------------------------------------------
	
	/** Returns the world. */
	public Game getWorld();
	
	/** Returns the event log. */
	public EventLog getEventLog();
	
	/** Returns the region with the given ID. */
	public Region getRegion(long id);
	
	/** Returns the province with the given ID. */
	public Province getProvince(long id);
	
	/** Returns the army with the given ID. */
	public Army getArmy(long id);
	
	/** Returns the fleet with the given ID. */
	public Fleet getFleet(long id);
}
