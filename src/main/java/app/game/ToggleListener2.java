/*
 * Resets the map editor on every toggle, whether the control was selected or deselected.
 */
package app.game;

class ToggleListener2 implements ToggleCallback {

  final MapEditorPanel editor;

  ToggleListener2(MapEditorPanel editor) {
    this.editor = editor;
  }

  public void onToggle(boolean selected) {
    editor.reset();
  }

}
