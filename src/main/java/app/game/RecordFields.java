package app.game;

import java.lang.reflect.Method;

/**
 * The fields of a record as its metadata names them, with their values read from the record's
 * getters ("getName" or "isName"); a field without a getter has no value.
 */
class RecordFields {

	private final RecordMetaData metaData;
	private final Object[] values;

	RecordFields(Object record, RecordMetaData metaData) {
		this.metaData = metaData;
		// One value per metadata name, in the same order.
		values = new Object[metaData.names.length];
		for (int i = 0; i < values.length; i++) {
			// Capitalises the first letter, so "name" looks for getName or isName. An empty name
			// throws.
			String name = Character.toUpperCase(metaData.names[i].charAt(0)) + metaData.names[i].substring(1);
			for (Method method : record.getClass().getMethods()) {
				// Public methods only, inherited ones included, with no parameters. If both getX
				// and isX exist, the last found wins, and getMethods has no fixed order.
				if (method.getParameterCount() == 0 && (method.getName().equals("get" + name) || method.getName().equals("is" + name))) {
					try {
						values[i] = method.invoke(record);
					} catch (ReflectiveOperationException e) {
						// A getter that throws leaves the field without a value.
						values[i] = null;
					}
				}
			}
		}
	}

	String[] getNames() {
		return metaData.names;
	}

	String[] getTypes() {
		return metaData.types;
	}

	Object[] getValues() {
		return values;
	}

	boolean[] getEditable() {
		return metaData.editable;
	}
}
