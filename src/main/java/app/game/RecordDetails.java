package app.game;

import java.util.ArrayList;

/**
 * The details of a clan (its logo, statement, owner and size), or of each clan on a page of the
 * clan list.
 */
public class RecordDetails extends ArrayList<RecordDetails> {

	/**
	 * One object serves both ways: its fields for one clan, its elements for the clans of a page.
	 */
	private final PlayerRecord record;
	private final Picture logo;
	private final String statement;
	private final String owner;
	private final long members;

	public RecordDetails(PlayerRecord record, Picture logo, String statement, String owner, long members) {
		this.record = record;
		this.logo = logo;
		this.statement = statement;
		this.owner = owner;
		this.members = members;
	}

	/** The details of a page's clan, or null. */
	public RecordDetails detailsFor(PlayerRecord entry) {
		for (int i = 0; i < size(); i++) {
			// Matched by identity: the entry must be the same PlayerRecord object as the page's,
			// not an equal one.
			if (get(i).record == entry) {
				return get(i);
			}
		}
		return null;
	}

	public PlayerRecord getRecord() {
		return record;
	}

	public Picture getLogo() {
		return logo;
	}

	public String getStatement() {
		return statement;
	}

	public String getOwner() {
		return owner;
	}

	public long getMembers() {
		return members;
	}
}
