/*
 * Puts the game view into land editing mode when its button is pressed, by setting
 * EditMode.LAND_EDT on the owner.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LandButtonListener implements ActionListener
{
    final GameView owner;

    LandButtonListener(GameView owner)
    {
        this.owner=owner;
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        owner.setEditMode(EditMode.LAND_EDT);
    }
}
