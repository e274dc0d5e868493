/*
 * Dialog listener that, when the naming dialog ends with OK, adds a copy of the template entity
 * under the entered name to the scenario list and refreshes the editor's three scenario lists and
 * its map. Any other result does nothing.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

class ScenarioAddListener implements DialogListener {

  final Entity template;
  final NameDialog nameSource; 
  final GameState scenarioHolder; 
  final CopyScenarioListener owner;
  
  ScenarioAddListener(CopyScenarioListener owner, Entity template, NameDialog nameSource, GameState scenarioHolder) {
    this.owner = owner;
    this.template = template;
    this.nameSource = nameSource;
    this.scenarioHolder = scenarioHolder;
  }
  
  public void onDialogResult(DialogResult result) {
    if (result == DialogResult.OK) {
      Entity e = (Entity)SerialCopy.copy(template);
      e.setName(nameSource.getEnteredName());
      scenarioHolder.getScenarioList().add(e);
      // Each list is given a fresh array of the scenario list, so every list must be reset after a
      // change to show it.
      owner.editor.scenarioList.setListData(scenarioHolder.getScenarioList().toArray());
      owner.editor.scenarioList.revalidate();
      // The new scenario is last, so size-1 selects it in the main list; the diplomacy and trigger
      // lists lose their selection instead.
      owner.editor.scenarioList.setSelectedIndex(scenarioHolder.getScenarioList().size()-1);
      owner.editor.diplomacyScenarioList.setListData(scenarioHolder.getScenarioList().toArray());
      owner.editor.diplomacyScenarioList.revalidate();
      owner.editor.diplomacyScenarioList.clearSelection();
      owner.editor.triggerScenarioList.setListData(scenarioHolder.getScenarioList().toArray());
      owner.editor.triggerScenarioList.revalidate();
      owner.editor.triggerScenarioList.clearSelection();
      owner.editor.mapPanel.repaint();
    }
  }
  
}
