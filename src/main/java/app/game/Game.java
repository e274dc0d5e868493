package app.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A running game (the files also call it world, turn and game context): the provinces and empires
 * made from a map and one of its scenarios, the scenario's events, the options, the rules and the
 * turn. {@link #resolve(List)} ends a turn.
 */
public class Game implements Serializable {

	private long id;
	private String name;
	private GameOptions options;
	private GameState map;
	private ProvinceList provinces = new ProvinceList();
	private RulerList rulers = new RulerList();
	private EmpireList entities = new EmpireList();
	private EventList events = new EventList();
	private Summary summary;
	private int turn;
	private boolean over;
	private Empire player;
	private GameRules rules = new GameRules();
	/**
	 * The constructor links this default condition to the game; setVictoryCondition does the same
	 * for any replacement.
	 */
	private VictoryCondition victoryCondition = new ConquestCondition();
	/**
	 * Transient: callbacks are not written with the game, so after deserialization the list is
	 * null and callbacks must be added again.
	 */
	private transient List<ProvinceCallback> callbacks;
	/** The game as the lobby lists it: its flags and turn values by FilterKey. */
	private final QueryFilter state = new QueryFilter();

	public Game() {
		victoryCondition.setWorld(this);
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public GameOptions getOptions() {
		return options;
	}

	public void setOptions(GameOptions options) {
		this.options = options;
	}

	/** The map the game is played on; its lands are drawn where the provinces are. */
	public GameState getMap() {
		return map;
	}

	public void setMap(GameState map) {
		this.map = map;
	}

	/** The provinces, one per land of the map in the same order. */
	public ProvinceList getProvinces() {
		return provinces;
	}

	public void setProvinces(ProvinceList provinces) {
		this.provinces = provinces;
	}

	public RulerList getRulers() {
		return rulers;
	}

	public void setRulers(RulerList rulers) {
		this.rulers = rulers;
	}

	/** The empires. */
	public EmpireList getEntities() {
		return entities;
	}

	public void setEntities(EmpireList entities) {
		this.entities = entities;
	}

	/** The scenario events (GameEvent), fired as each turn ends. */
	public EventList getEvents() {
		return events;
	}

	public void setEvents(EventList events) {
		this.events = events;
	}

	public Summary getSummary() {
		return summary;
	}

	public void setSummary(Summary summary) {
		this.summary = summary;
	}

	/** The turn being played; 0 until the game starts. */
	public int getTurn() {
		return turn;
	}

	/** Whether the game has ended. */
	public boolean isOver() {
		return over;
	}

	/** The empire the user plays, or null. */
	public Empire getPlayer() {
		return player;
	}

	public void setPlayer(Empire player) {
		this.player = player;
	}

	public GameRules getRules() {
		return rules;
	}

	public VictoryCondition getVictoryCondition() {
		return victoryCondition;
	}

	/** The regions the empires score for in a region game. */
	public RegionList getRegions() {
		RegionList regions = new RegionList();
		for (Empire empire : entities) {
			// Each region is listed once, in the order of the first empire holding it; empires
			// without a region add nothing.
			if (empire.getRegion() != null && !regions.contains(empire.getRegion())) {
				regions.add(empire.getRegion());
			}
		}
		return regions;
	}

	/** The provinces the empire owns. */
	public ProvinceList provinces(Empire empire) {
		ProvinceList owned = new ProvinceList();
		for (Province province : provinces) {
			// Owners are compared by identity, not by equals.
			if (province.getOwner() == empire) {
				owned.add(province);
			}
		}
		return owned;
	}

	/** The peasants of the empire's provinces. */
	public long population(Empire empire) {
		long population = 0;
		for (Province province : provinces(empire)) {
			population += province.getPeasants();
		}
		return population;
	}

	/** The troops of the empire's provinces. */
	public long military(Empire empire) {
		long military = 0;
		for (Province province : provinces(empire)) {
			military += province.getTroops();
		}
		return military;
	}

	/** The tax the empire's provinces yield a turn. */
	public long production(Empire empire) {
		long tax = 0;
		for (Province province : provinces(empire)) {
			// Tax is worked out per province from its wealth at the empire's rate, and only then
			// summed.
			tax += rules.getTax(province.getWealth(), empire.getTax());
		}
		return tax;
	}

	/**
	 * The empire's money and what the end of the turn adds and takes: tax, upkeep of the troops,
	 * and the share of its tax a vassal pays its master.
	 */
	public Budget getBudget(Empire empire) {
		Budget budget = new Budget();
		budget.setMoney(empire.getMoney());
		budget.setTaxIncome(production(empire));
		budget.setMilitarySpending(rules.getUpkeep(military(empire)));
		budget.setVassalPayment(vassalPayment(empire));
		long income = 0;
		for (Empire vassal : entities) {
			// Empires whose relation to this one is VASSAL_SLAVE are its vassals and pay it their
			// share.
			if (vassal.getDiplomacy().getRelation(empire) == EntityKind.VASSAL_SLAVE) {
				income += vassalPayment(vassal);
			}
		}
		budget.setVassalIncome(income);
		return budget;
	}

	private long vassalPayment(Empire empire) {
		for (Empire master : entities) {
			// Paid once even with several masters: tax 250 at a share of 20 gives 50; tax 199
			// gives 39, as the division truncates.
			if (empire.getDiplomacy().getRelation(master) == EntityKind.VASSAL_SLAVE) {
				return production(empire) * rules.getVassalShare() / 100;
			}
		}
		return 0;
	}

	/** Starts the first turn, unless the game has started already. */
	public void start() {
		// Called again it does nothing, so the points and dead marks are not reset.
		if (turn == 0) {
			turn = 1;
			for (Empire empire : entities) {
				empire.setPoints(rules.getTurnPoints());
				// An empire without provinces starts out dead.
				empire.setDead(provinces(empire).isEmpty());
			}
			victoryCondition.onStart();
		}
	}

	/**
	 * Ends the turn: runs the orders in the order ActionComparator gives them (an order that
	 * conflicts with one run before it is dropped, or merged into that one), fires the scenario
	 * events, marks the empires left without provinces, tests whether the game is over and, if it
	 * is not, starts the next turn.
	 */
	public void resolve(List orders) {
		// Sorts a copy, so the caller's list keeps its order.
		List sorted = new ArrayList(orders);
		List priorities = new ArrayList();
		for (Empire empire : entities) {
			// One priority per empire, in the order of entities: its province count, taken before
			// any order runs.
			priorities.add(provinces(empire).size());
		}
		Collections.sort(sorted, new ActionComparator(this, priorities, entities));
		List done = new ArrayList();
		for (Object next : sorted) {
			EntityAction order = (EntityAction) next;
			boolean conflict = false;
			// Each order is tested against every order already run; the first conflict ends the
			// search and the order is skipped.
			for (int i = 0; i < done.size() && !conflict; i++) {
				conflict = ((EntityAction) done.get(i)).conflictsWith(this, order);
			}
			if (!conflict) {
				order.execute(this);
				done.add(order);
			}
		}
		// Events fire after all orders, so they see the turn's results.
		for (Object event : events) {
			((GameEvent) event).fire(this);
		}
		for (Empire empire : entities) {
			// Dead marks are set after the orders and events, before the victory test reads them.
			empire.setDead(provinces(empire).isEmpty());
		}
		// Once the game is over the turn no longer advances.
		if (victoryCondition.isOver()) {
			over = true;
			victoryCondition.onEnd();
		} else {
			nextTurn();
		}
	}

	/**
	 * What a new turn brings: each empire's money changes by its budget, its action points are
	 * renewed, cease-fires run down, and requests from before the turn just ended can no longer be
	 * answered.
	 */
	private void nextTurn() {
		// A budget reads only its own empire's money, so the order in which empires are updated
		// does not change the results.
		for (Empire empire : entities) {
			if (empire.isAlive()) {
				empire.setMoney(getBudget(empire).getProfit());
			}
		}
		for (Empire empire : entities) {
			empire.setPoints(rules.getTurnPoints());
			empire.getDiplomacy().countDown();
			Iterator<Report> requests = empire.getInquiries().iterator();
			while (requests.hasNext()) {
				// This runs before turn++, so requests made in the turn just ended stay open one
				// more turn and older ones go.
				if (requests.next().getTurn() < turn) {
					requests.remove();
				}
			}
		}
		turn++;
	}

	/** Adds a callback told of every army that reaches a province. */
	public void addProvinceCallback(ProvinceCallback callback) {
		// Created on first use; the list is also null after deserialization, since it is
		// transient.
		if (callbacks == null) {
			callbacks = new ArrayList<ProvinceCallback>();
		}
		callbacks.add(callback);
	}

	/** Tells the callbacks that an army reached the province, with its battle or stacking there. */
	void fireArrival(Province province, Battle battle, boolean stacking) {
		// With no callback added, arrivals go unreported.
		if (callbacks != null) {
			for (ProvinceCallback callback : callbacks) {
				callback.apply(province, battle, stacking);
			}
		}
	}

	/** The game's state: its flags and turn values by FilterKey. */
	public QueryFilter getState() {
		return state;
	}

	private PlayerSlot owner;

	/** The player who made the game (online), or null. */
	public PlayerSlot getOwner() {
		return owner;
	}

	public void setOwner(PlayerSlot owner) {
		this.owner = owner;
	}

	/** Whether joining the game (online) takes its password. */
	public boolean hasPassword() {
		// Reads the PRIVATE flag of the state; no password is kept here.
		return state.has(FilterKey.PRIVATE);
	}

	/** The rule that decides when the game is over and who won. */
	public void setVictoryCondition(VictoryCondition victoryCondition) {
		this.victoryCondition = victoryCondition;
		// Links the condition to this game, as the constructor does for the default one.
		victoryCondition.setWorld(this);
	}
}
