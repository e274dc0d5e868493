/*
 * A JButton whose look comes from nine-patch images applied through AppButtonUI. The images are
 * loaded once, when the class is initialized, and every button shares them. The special flag swaps
 * only the normal and rollover images; the pressed and disabled images stay the same. Every
 * constructor leads to the three-argument one, passing null for missing text or icon and leaving
 * special off unless it is asked for.
 */
package app.game;

import com.fentador.desktop.view.look.AppButtonUI;
import com.elvovex.lib.base.gui.swing.image.ImageLoader;
import com.elvovex.lib.base.gui.swing.image.NinePatch;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Menu button.
 */
public class MenuButton extends JButton {
    /** Menu button images. */
    private static final NinePatch normalImage = new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_normal.9.png"));
    private static final NinePatch rolloverImage = new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_rollover.9.png"));
    private static final NinePatch pressedImage = new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_pressed.9.png"));
    private static final NinePatch disabledImage = new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_disabled.9.png"));
    private static final NinePatch specialNormalImage = new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_special_normal.9.png"));
    private static final NinePatch specialRolloverImage = new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_special_rollover.9.png"));

    public MenuButton() {
        this(null, null, false);
    }

    public MenuButton(String text) {
        this(text, null, false);
    }

    public MenuButton(String text, boolean special) {
        this(text, null, special);
    }

    public MenuButton(Icon icon) {
        this(null, icon, false);
    }

    public MenuButton(String text, Icon icon, boolean special) {
        super(text, icon);
        // Each button gets its own UI delegate, but all delegates share the static images.
        this.setUI(new AppButtonUI(special ? specialNormalImage : normalImage, special ? specialRolloverImage : rolloverImage, pressedImage, disabledImage));
    }
}
