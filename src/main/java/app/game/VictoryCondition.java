/*
 * Base for victory conditions over a game world: subclasses compute player or region scores, and
 * this class ranks them and decides when the game is over. isOver checks, in order, that play is
 * past turn 0, whether the leading score has reached 1, whether at most one empire is alive, and
 * whether a positive turn limit is reached. Player scores go through getScore, which uses region
 * scores in region games, so the world options decide what is ranked. setWorld must be called
 * before any of these methods.
 */
package app.game;

import java.io.Serializable;
import java.util.Collections;

public abstract class VictoryCondition implements Serializable {

  protected Game world;
  
  private int maxTurn;

  public void setWorld(Game world) {
    this.world = world;
  }

  // start the victory condition
  public abstract void onStart();
  
  // end the victory condition
  public abstract void onEnd();
  
  public int getMaxTurn() {
    return maxTurn;
  }
  
  public void setMaxTurn(int maxTurn) {
    this.maxTurn = maxTurn;
  }
  
  public boolean isOver() {
    // check that game has started and we are somewhere in the first turn
    if (world.getTurn() == 0) {
      return false;
    }

    // check whether the highest score has been reached
    if (world.getOptions().isRegionGame()) {
      // region game
      RegionRankingList ranked = getRankedRegions();
      // Only the entry at index 0 is checked, as the leader; a score of 1 or more ends the game,
      // so 1.0 or 1.5 do but 0.99 does not.
      if (ranked.get(0).getScore() >= 1) {
        return true;
      }
    }
    else {
      // normal game
      FactionRankingList ranked = getRankedPlayers();
      if (ranked.get(0).getScore() >= 1) {
        return true;
      }
    }

    // check if there is only 0 or 1 factions left alive
    EmpireList players = world.getEntities();
    // Counted only after the score checks, so a winning score ends the game whatever the number
    // alive.
    int alive = 0;
    for (int i=0; i<players.size(); i++) {
      if (players.get(i).isAlive()) {
        alive++;
      }
    }
    if (alive <= 1) {
      // no or one player alive
      return true;
    }
    
    // check max turn
    if (maxTurn > 0) {
      // A maxTurn of 0 or less means no turn limit; with maxTurn 50 the game ends once turn 50 is
      // reached.
      return world.getTurn() >= maxTurn;
    }

    return false;
  }
  
  public float getScore(Empire player) {
    if (world.getOptions().isRegionGame()) {
      // In region games a player's score is their region's score, so every empire in one region
      // gets the same value.
      return getRegionScore(player.getRegion());
    }
    else {
      return computeScore(player);
    }
  }

  public float getRegionScore(Region region) {
    if (world.getOptions().isRegionGame()) {
      return computeRegionScore(region);
    }
    else {
      // NaN marks that region scores don't apply outside region games.
      return Float.NaN;
    }
  }

  public abstract float computeScore(Empire player);

  public abstract float computeRegionScore(Region region);

  public abstract String getName();

  public abstract String getDescription();

  public FactionRankingList getRankedPlayers() {
    FactionRankingList ranked = new FactionRankingList();

    EmpireList players = world.getEntities();
    for (int i=0; i<players.size(); i++) {
      Empire player = players.get(i);
      FactionRanking ranking = new FactionRanking();
      ranking.setFaction(player);
      ranking.setScore(getScore(player));
      ranked.add(ranking);
    }
    // Sorted with RankingComparator; the rank loop below treats the list as running from highest
    // to lowest score.
    Collections.sort(ranked, new RankingComparator());
    
    if (ranked.size() >= 1) {
      int rank = 1;
      ranked.get(0).setRank(rank);
      for (int i=1; i<ranked.size(); i++) {
        // Dense ranking: equal scores share a rank and the next lower score takes the next number,
        // so scores 5, 5, 3 get ranks 1, 1, 2.
        if (ranked.get(i-1).getScore() > ranked.get(i).getScore()) {
          rank++;
        }
        ranked.get(i).setRank(rank);
      }
    }

    return ranked;
  }

  public RegionRankingList getRankedRegions() {
    RegionRankingList ranked = new RegionRankingList();

    RegionList regions = world.getRegions();
    for (int i=0; i<regions.size(); i++) {
      Region region = regions.get(i);
      RegionRanking ranking = new RegionRanking();
      ranking.setRegion(region);
      ranking.setScore(getRegionScore(region));
      ranked.add(ranking);
    }
    Collections.sort(ranked, new RankingComparator());
    
    if (ranked.size() >= 1) {
      int rank = 1;
      ranked.get(0).setRank(rank);
      for (int i=1; i<ranked.size(); i++) {
        if (ranked.get(i-1).getScore() > ranked.get(i).getScore()) {
          rank++;
        }
        ranked.get(i).setRank(rank);
      }
    }

    return ranked;
  }

  @Override
  public String toString() {
    return getName();
  }

}
