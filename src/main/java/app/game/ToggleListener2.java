package app.game;

class ToggleListener2 implements ToggleCallback {

  final MapEditorPanel clearMap;

  ToggleListener2(MapEditorPanel clearMap) {
    this.clearMap = clearMap;
  }

  /**
   * The editor is reset on every toggle, whether it was selected or cleared.
   */
  public void onToggle(boolean selected) {
    clearMap.reset();
  }

}
