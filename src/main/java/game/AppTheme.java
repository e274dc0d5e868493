package game;

import java.awt.Font;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The colours and fonts of the application look for the parts that the look and feel leaves to
 * Metal (control and window backgrounds, shadows, selection, menus, dialogs): the greys and blues
 * of AppLookAndFeel, and its plain SansSerif font instead of Metal's bold one.
 */
public class AppTheme extends DefaultMetalTheme {

	static Logger logger = Logger.getLogger("com.fentador.desktop");

	/**
	 * One plain 12 point font is used for every text role below, in place of Metal's bold one.
	 */
	private static final FontUIResource FONT = new FontUIResource("SansSerif", Font.PLAIN, 12);

	/**
	 * Metal draws selection and focus from the primary blues, dark to light, and controls and
	 * shadows from the secondary greys.
	 */
	private static final ColorUIResource PRIMARY1 = new ColorUIResource(0x163B55);
	private static final ColorUIResource PRIMARY2 = new ColorUIResource(0x05AFEF);
	private static final ColorUIResource PRIMARY3 = new ColorUIResource(0x70DDF8);
	private static final ColorUIResource SECONDARY1 = new ColorUIResource(0x505050);
	private static final ColorUIResource SECONDARY2 = new ColorUIResource(0x808080);
	private static final ColorUIResource SECONDARY3 = new ColorUIResource(0xB0B0B0);

	/**
	 * Makes this theme Metal's current theme. The look and feel in use (installed before this is
	 * called) reads its defaults from the theme, so it is installed again.
	 */
	public static void install() {
		// The theme must be current before the look is reinstalled, because the look reads it when
		// building its defaults.
		MetalLookAndFeel.setCurrentTheme(new AppTheme());
		LookAndFeel look = UIManager.getLookAndFeel();
		// A look not based on Metal ignores Metal themes, so it is not reinstalled.
		if (look instanceof MetalLookAndFeel) {
			try {
				UIManager.setLookAndFeel(look);
			} catch (UnsupportedLookAndFeelException e) {
				// A failure is logged and install returns normally.
				logger.log(Level.WARNING, "Error installing the GUI theme.", e);
			}
		}
	}

	@Override
	public String getName() {
		return "App";
	}

	@Override
	protected ColorUIResource getPrimary1() {
		return PRIMARY1;
	}

	@Override
	protected ColorUIResource getPrimary2() {
		return PRIMARY2;
	}

	@Override
	protected ColorUIResource getPrimary3() {
		return PRIMARY3;
	}

	@Override
	protected ColorUIResource getSecondary1() {
		return SECONDARY1;
	}

	@Override
	protected ColorUIResource getSecondary2() {
		return SECONDARY2;
	}

	@Override
	protected ColorUIResource getSecondary3() {
		return SECONDARY3;
	}

	@Override
	public FontUIResource getControlTextFont() {
		return FONT;
	}

	@Override
	public FontUIResource getSystemTextFont() {
		return FONT;
	}

	@Override
	public FontUIResource getUserTextFont() {
		return FONT;
	}

	@Override
	public FontUIResource getMenuTextFont() {
		return FONT;
	}

	@Override
	public FontUIResource getWindowTitleFont() {
		return FONT;
	}
}
