/*
 * Reacts to an avatar image finishing loading: it turns the image's grid cell into a flat index,
 * selects that avatar when the index falls inside the layout's image array, and then refreshes the
 * editor view whether or not anything was selected.
 */
package app.game;

import com.elvovex.lib.base.gui.swing.image.ImageListener;

import java.awt.Image;

class AvatarImageCallback implements ImageListener
{
    final AvatarLayout layout;
    final AvatarEditor owner;

    AvatarImageCallback(AvatarEditor source, AvatarLayout target)
    {
        owner=source;
        layout=target;
    }

    public void onImageLoaded(Image image, int column, int row)
    {
        // Row-major index: with maxColumnSize 4, column 1 of row 2 gives 2 * 4 + 1 = 9.
        int index = row * owner.maxColumnSize + column;
        if (index >= 0 && index < layout.getImages().length)
        {
            owner.avatarPanel.select(index);
        }
        owner.updateView();
    }
}
