/*
 * Untyped list with no members beyond those ArrayList gives.
 */
package app.game;

import java.util.ArrayList;

public class RecordList extends ArrayList {
  
}
