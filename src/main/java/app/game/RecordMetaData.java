package app.game;

/**
 * What a record view shows of a record: the names of its fields (read through their getters), a
 * type name and whether each can be edited.
 */
public class RecordMetaData {

	/**
	 * Parallel to types and editable: entry i of each describes the same field. The arrays are
	 * kept as given, not copied.
	 */
	final String[] names;
	final String[] types;
	final boolean[] editable;

	public RecordMetaData(String[] names, String[] types, boolean[] editable) {
		this.names = names;
		this.types = types;
		this.editable = editable;
	}
}
