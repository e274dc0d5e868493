package app.game;

public interface MapCallback {
  /**
   * Callback that is handed a clan member.
   */
  public void accept(ClanMember member);
}
