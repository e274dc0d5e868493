/*
 * An abstract, raw-typed ArrayList base that adds no members.
 */
package app.game;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class TypedList extends ArrayList implements Serializable {
	
}
