/*
 * A button whose preferred size is always 110 by 27 pixels, whatever its text.
 */
package app.game;

import java.awt.Dimension;

class FixedSizeButton extends Button {
    
    final AdminPanel theme;
    
    FixedSizeButton(AdminPanel theme,String text) {
        super(text);
        this.theme = theme;
    }
    
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(110,27);
    }
    
}
