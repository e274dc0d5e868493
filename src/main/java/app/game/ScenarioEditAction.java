/*
 * Opens the scenario edit dialog for the scenario selected in the game view, prefilled with its
 * name and description. A ScenarioSaveListener holds the entity, dialog, state and index needed to
 * apply the edit.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScenarioEditAction implements ActionListener
{
    final GameView editor;

    ScenarioEditAction(GameView owner)
    {
        editor=owner;
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        int index = editor.getSelectedIndex();
        // A negative index is treated as no selection, and nothing opens.
        if (index >= 0)
        {
            GameState state = editor.getState();

            Entity entity = state.getScenarioList().get(index);

            ScenarioEditDialog dialog = new ScenarioEditDialog(editor,Messages.get("title.EditScenario[i18n]: Scenario Edit"));
            dialog.setScenarioName(entity.getName());
            dialog.setDescription(entity.getDescription());

            dialog.setAction(new ScenarioSaveListener(this,entity,dialog,state,index));
            dialog.setVisible(true);
        }
    }
}
