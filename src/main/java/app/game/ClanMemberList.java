package app.game;

import java.util.ArrayList;

/**
 * The members of a clan, its owner first.
 */
public class ClanMemberList extends ArrayList<ClanMember> {

	/** The players' ids, in the order of the list. */
	public long[] getUserIds() {
		// One id per member, in list order with the owner first. An empty list gives an empty
		// array.
		long[] ids = new long[size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = get(i).getUserId();
		}
		return ids;
	}
}
