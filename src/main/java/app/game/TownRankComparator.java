/*
 * Orders provinces by ascending rank, lower rank first; equal ranks compare as 0.
 */
package app.game;

import java.util.Comparator;

class TownRankComparator implements Comparator {
  
  final VictoryCondition owner;
  
  TownRankComparator(VictoryCondition owner) {
    this.owner = owner;
  }
  
  public int compareRanks(Province p1, Province p2) {
    int c1 = p1.getRank();
    int c2 = p2.getRank();
    if (c1 == c2) {
      return 0;
    }
    else if (c1 < c2) {
      return -1;
    }
    else {
      return 1;
    }
  }
  
  public int compare(Object o1, Object o2) {
    // Anything that isn't a Province makes the cast throw ClassCastException.
    return compareRanks((Province)o1, (Province)o2);
  }

}
