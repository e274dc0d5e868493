package app.game;

import java.io.Serializable;
import java.util.List;

/**
 * A scenario of a map: its empires with their settings (parallel lists, one entry per empire),
 * the settings of every land (parallel lists, one entry per land of the map), the relations
 * between its empires and its events.
 */
public class Entity implements Serializable {

	/**
	 * Serializable: every list and value set here is written with the scenario, so each of them
	 * must be serializable too.
	 */
	private String name;
	private String code;
	private String description;
	/**
	 * Not per empire: the entries of rulerIndexes point into this list.
	 */
	private List<String> rulerNames;
	private List<String> entityNames;
	private List<Integer> rulerIndexes;
	/**
	 * The per-empire lists (entityNames to trade) run parallel: entry i of each belongs to empire
	 * i, so they must all have the same length.
	 */
	private List<Integer> colors;
	private List<Long> populations;
	private List<Integer> armies;
	private List<Integer> capitalIndexes;
	private List<Integer> gold;
	private List<Integer> food;
	private List<Integer> tax;
	private List<Integer> trade;
	/**
	 * The per-land lists (owners to maxGold) run parallel in the map's land order; owners holds
	 * indexes into the per-empire lists.
	 */
	private List<Integer> owners;
	private List<Integer> troops;
	private List<Boolean> hasCastle;
	private List<Boolean> hasPort;
	private List<Boolean> hasFort;
	private List<Integer> minGold;
	private List<Integer> maxGold;
	/**
	 * The per-relation lists run parallel: entry i of relationFrom, relationTo, relationKinds and
	 * relationStrengths together make one relation between two empire indexes.
	 */
	private List<Integer> relationFrom;
	private List<Integer> relationTo;
	private List<EntityKind> relationKinds;
	private List<Integer> relationStrengths;
	private EventList events;
	private TagList tags;

	/** The scenario name. */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The name of the player the scenario belongs to; empty for a map's own scenarios. */
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** The names of the rulers the empires may have. */
	public List<String> getRulerNames() {
		return rulerNames;
	}

	public void setRulerNames(List<String> rulerNames) {
		// The setters keep the list they are given, not a copy, so later changes to it show in the
		// scenario.
		this.rulerNames = rulerNames;
	}

	/** Per empire: its name. */
	public List<String> getEntityNames() {
		return entityNames;
	}

	public void setEntityNames(List<String> entityNames) {
		this.entityNames = entityNames;
	}

	/** Per empire: the index of its ruler name, or -1 for none. */
	public List<Integer> getRulerIndexes() {
		return rulerIndexes;
	}

	public void setRulerIndexes(List<Integer> rulerIndexes) {
		this.rulerIndexes = rulerIndexes;
	}

	/** Per empire: its colour as a packed RGB value. */
	public List<Integer> getColors() {
		return colors;
	}

	public void setColors(List<Integer> colors) {
		this.colors = colors;
	}

	/** Per empire: its population. */
	public List<Long> getPopulations() {
		return populations;
	}

	public void setPopulations(List<Long> populations) {
		this.populations = populations;
	}

	/** Per empire: its armies. */
	public List<Integer> getArmies() {
		return armies;
	}

	public void setArmies(List<Integer> armies) {
		this.armies = armies;
	}

	/** Per empire: the land of its capital, where its ruler sits, or -1 for none. */
	public List<Integer> getCapitalIndexes() {
		return capitalIndexes;
	}

	public void setCapitalIndexes(List<Integer> capitalIndexes) {
		this.capitalIndexes = capitalIndexes;
	}

	/** Per empire: its starting money. */
	public List<Integer> getGold() {
		return gold;
	}

	public void setGold(List<Integer> gold) {
		this.gold = gold;
	}

	/** Per empire: its food. */
	public List<Integer> getFood() {
		return food;
	}

	public void setFood(List<Integer> food) {
		this.food = food;
	}

	/** Per empire: its tax rate in percent. */
	public List<Integer> getTax() {
		return tax;
	}

	public void setTax(List<Integer> tax) {
		this.tax = tax;
	}

	/** Per empire: its trade. */
	public List<Integer> getTrade() {
		return trade;
	}

	public void setTrade(List<Integer> trade) {
		this.trade = trade;
	}

	/** Per land: the index of the empire owning it, or -1 for none. */
	public List<Integer> getOwners() {
		return owners;
	}

	public void setOwners(List<Integer> owners) {
		this.owners = owners;
	}

	/** Per land: its troops. */
	public List<Integer> getTroops() {
		return troops;
	}

	public void setTroops(List<Integer> troops) {
		this.troops = troops;
	}

	/** Per land: whether it has a castle. */
	public List<Boolean> getHasCastle() {
		return hasCastle;
	}

	public void setHasCastle(List<Boolean> hasCastle) {
		this.hasCastle = hasCastle;
	}

	/** Per land: whether it has a port. */
	public List<Boolean> getHasPort() {
		return hasPort;
	}

	public void setHasPort(List<Boolean> hasPort) {
		this.hasPort = hasPort;
	}

	/** Per land: whether it is fortified. */
	public List<Boolean> getHasFort() {
		return hasFort;
	}

	public void setHasFort(List<Boolean> hasFort) {
		this.hasFort = hasFort;
	}

	/** Per land: its population at the start (the editor shows it as the low end of its gold). */
	public List<Integer> getMinGold() {
		return minGold;
	}

	public void setMinGold(List<Integer> minGold) {
		this.minGold = minGold;
	}

	/** Per land: its wealth, on which its tax is raised (the high end of its gold). */
	public List<Integer> getMaxGold() {
		return maxGold;
	}

	public void setMaxGold(List<Integer> maxGold) {
		this.maxGold = maxGold;
	}

	/** Per relation: the index of the empire it is from. */
	public List<Integer> getRelationFrom() {
		return relationFrom;
	}

	public void setRelationFrom(List<Integer> relationFrom) {
		this.relationFrom = relationFrom;
	}

	/** Per relation: the index of the empire it is to. */
	public List<Integer> getRelationTo() {
		return relationTo;
	}

	public void setRelationTo(List<Integer> relationTo) {
		this.relationTo = relationTo;
	}

	/** Per relation: its kind. */
	public List<EntityKind> getRelationKinds() {
		return relationKinds;
	}

	public void setRelationKinds(List<EntityKind> relationKinds) {
		this.relationKinds = relationKinds;
	}

	/** Per relation: its strength. */
	public List<Integer> getRelationStrengths() {
		return relationStrengths;
	}

	public void setRelationStrengths(List<Integer> relationStrengths) {
		this.relationStrengths = relationStrengths;
	}

	/** The events of the scenario (GameEvent). */
	public EventList getEvents() {
		return events;
	}

	public void setEvents(EventList events) {
		this.events = events;
	}

	public TagList getTags() {
		return tags;
	}

	public void setTags(TagList tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		return name;
	}
}
