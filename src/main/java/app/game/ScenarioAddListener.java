package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Adds a copy of the template scenario, under the entered name, once the name dialog is confirmed.
 */
class ScenarioAddListener implements DialogListener {

  final Entity template;
  final NameDialog nameSource; 
  final GameState scenarioHolder; 
  final CopyScenarioListener view;
  
  ScenarioAddListener(CopyScenarioListener view, Entity template, NameDialog nameSource, GameState scenarioHolder) {
    this.view = view;
    this.template = template;
    this.nameSource = nameSource;
    this.scenarioHolder = scenarioHolder;
  }
  
  public void onDialogResult(DialogResult result) {
    // Any result other than OK leaves the scenario list untouched.
    if (result == DialogResult.OK) {
      Entity e = (Entity)SerialCopy.copy(template);
      e.setName(nameSource.getEnteredName());
      scenarioHolder.getScenarioList().add(e);
      view.editor.scenarioList.setListData(scenarioHolder.getScenarioList().toArray());
      view.editor.scenarioList.revalidate();
      // The new scenario was appended, so the last index selects it in the main list.
      view.editor.scenarioList.setSelectedIndex(scenarioHolder.getScenarioList().size()-1);
      // The diplomacy and trigger lists get the same data but start with nothing selected.
      view.editor.diplomacyScenarioList.setListData(scenarioHolder.getScenarioList().toArray());
      view.editor.diplomacyScenarioList.revalidate();
      view.editor.diplomacyScenarioList.clearSelection();
      view.editor.triggerScenarioList.setListData(scenarioHolder.getScenarioList().toArray());
      view.editor.triggerScenarioList.revalidate();
      view.editor.triggerScenarioList.clearSelection();
      // Repaint so the map reflects the added scenario.
      view.editor.mapPanel.repaint();
    }
  }
  
}
