/*
 * When a map file is chosen, stores its folder as the editor's map directory, starts loading it in
 * a MapLoader and enables saving; a null selection does nothing.
 */
package app.game;

import com.fentador.desktop.view.look.FileListener;

import java.io.File;

class MapFileSelectedListener implements FileListener
{
    final MapDialog owner;

    MapFileSelectedListener(MapDialog dialog)
    {
        owner=dialog;
    }

    public void onFileSelected(File mapFile)
    {
        if (mapFile != null)
        {
            owner.editor.mapDir = mapFile.getParentFile().getAbsolutePath();

            new MapLoader(this,owner.editor,mapFile).start();
            owner.editor.saveButton.setEnabled(true);
        }
    }
}
