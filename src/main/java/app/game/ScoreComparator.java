/*
 * Orders provinces by ascending score for sorting.
 */
package app.game;

import java.util.Comparator;

class ScoreComparator implements Comparator {

  final StandingsPanel panel;

  ScoreComparator(StandingsPanel panel) {
    this.panel = panel;
  }

  /**
   * Uses comparisons instead of subtraction, so very large scores cannot overflow; for example,
   * scores 3 and 7 give -1.
   */
  public int compareScores(Province d1, Province d2) {
    int s1 = d1.getScore();
    int s2 = d2.getScore();
    if (s1 == s2) {
      return 0;
    } else if (s1 < s2) {
      return -1;
    } else {
      return 1;
    }
  }

  public int compare(Object o1, Object o2) {
    return compareScores((Province) o1, (Province) o2);
  }

}
