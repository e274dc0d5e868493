/*
 * Supplies the application's Swing look and feel as a Metal subclass whose settings are all built
 * in initClassDefaults. That method first lets Metal fill the defaults table, then overrides the
 * delegate class names for common component kinds. It then stores fonts, colours, borders, cursors
 * and the application's own keys through UIManager.put. It ends by loading the avatar artwork, two
 * colour palettes, patterns and translated labels into one AvatarLayout stored under
 * Avatar.layout, so other code reads these shared values by key. A main method prints the
 * installed defaults for inspection.
 */
package com.fentador.desktop.view.look;

import app.game.AvatarLayout;
import app.game.Messages;
import app.game.RoundedBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;

/**
 * Builds on MetalLookAndFeel, so any component kind not remapped in initClassDefaults, such as
 * trees or tables, keeps Metal's delegate, and any key not set here keeps Metal's value.
 */
public class AppLookAndFeel extends MetalLookAndFeel {

	/**
	 * One immutable Font instance is shared by buttons, labels, radio buttons, check boxes, lists,
	 * popup menus, sliders, combo boxes, spinners, tabs and menu items, so changing it here
	 * changes all of them at once.
	 */
	private static final Font sansSerifFont = new Font("SansSerif", Font.PLAIN, 12);
	/**
	 * Used only for text areas and text panes, which get a larger serif face than the 12-point
	 * sans-serif used everywhere else.
	 */
	private static final Font serifFont = new Font("Serif", Font.PLAIN, 14);
	
	/**
	 * Name and description are plain identifying strings that UIManager reports for this look and
	 * feel; nothing else in this class reads them.
	 */
	@Override
	public String getName() {
		return "AppLF";
	}

	@Override
	public String getDescription() {
		return "The Application Look & Feel.";
	}

	/**
	 * Swing's BasicLookAndFeel.getDefaults calls this before it fills system colours and component
	 * defaults, so at this point table holds Metal's class map from the super call and little
	 * else. The method runs again every time the defaults are rebuilt, and each run reloads every
	 * image and recreates every cursor.
	 */
	@Override
	protected void initClassDefaults(UIDefaults table) {
		// Must come first: it fills Metal's delegate names, which putDefaults then replaces key by
		// key. ToggleButtonUI is mapped to the same AppButtonUI class as ButtonUI.
		super.initClassDefaults(table);

		// register UI classes
        final Object[] uiDefaults = { 
        	"ButtonUI", AppButtonUI.class.getName(),
            "LabelUI", AppLabelUI.class.getName(),
            "TextFieldUI", AppTextFieldUI.class.getName(),
            "FormattedTextFieldUI", AppFormattedTextFieldUI.class.getName(),
            "PasswordFieldUI", AppPasswordFieldUI.class.getName(), 
            "TextAreaUI", AppTextAreaUI.class.getName(),
            "ToggleButtonUI", AppButtonUI.class.getName(), 
            "RadioButtonUI", AppRadioButtonUI.class.getName(),
            "CheckBoxUI", AppCheckBoxUI.class.getName(),
            "PanelUI", AppPanelUI.class.getName(), 
            "ScrollPaneUI", AppScrollPaneUI.class.getName(), 
            "ScrollBarUI", AppScrollBarUI.class.getName(), 
            "SliderUI", AppSliderUI.class.getName(), 
            "ProgressBarUI", AppProgressBarUI.class.getName(), 
            "ComboBoxUI", AppComboBoxUI.class.getName(), 
            "ListUI", AppListUI.class.getName(), 
            "SpinnerUI", AppSpinnerUI.class.getName(),
            "TabbedPaneUI", AppTabbedPaneUI.class.getName(), 
            "PopupMenuUI", AppPopupMenuUI.class.getName(), 
            "MenuUI", AppMenuUI.class.getName(),
            "MenuItemUI", AppMenuItemUI.class.getName(), 
            "ToolTipUI", AppToolTipUI.class.getName(),
          };
          
          // add to UI table
        table.putDefaults(uiDefaults);

       // add icons
        UIManager.put("Window.icon", ImageLoader.load("jar:conf/image/gui/window_icon.png"));
        
        // add cursors
        Image defaultCursorImage = ImageLoader.load("jar:conf/image/gui/cursor_default.gif");
        // Values stored with UIManager.put go into UIManager's developer defaults rather than into
        // table. Lookups consult those before the look-and-feel table, so they win over whatever
        // Metal writes into table afterwards. The hotspot (3,3) is the pixel of the cursor image
        // that marks the click point; the default, info and link cursors all use it.
        UIManager.put("Cursor.default", Toolkit.getDefaultToolkit().createCustomCursor(defaultCursorImage, new Point(3, 3), "DefaultCursor"));
        Image infoCursorImage = ImageLoader.load("jar:conf/image/gui/cursor_info.gif");
        UIManager.put("Cursor.info", Toolkit.getDefaultToolkit().createCustomCursor(infoCursorImage, new Point(3, 3), "InfoCursor"));
        Image linkCursorImage = ImageLoader.load("jar:conf/image/gui/cursor_link.gif");
        UIManager.put("Cursor.link", Toolkit.getDefaultToolkit().createCustomCursor(linkCursorImage, new Point(3, 3), "LinkCursor"));
        Image busyCursorImage = ImageLoader.load("jar:conf/image/gui/cursor_busy.gif");
        // The busy cursor's hotspot sits at (15,15), deeper inside its image than the (3,3) of the
        // other three cursors.
        UIManager.put("Cursor.busy", Toolkit.getDefaultToolkit().createCustomCursor(busyCursorImage, new Point(15, 15), "BusyCursor"));
        
        // link
        UIManager.put("Link.normalColor", new Color(0x163B55));
        // Link.* is not one of the standard Swing component keys, so these colours take effect
        // only where application code looks them up by name. The one-argument Color constructor
        // ignores any top byte, so all four link colours are fully opaque.
        UIManager.put("Link.rolloverColor", new Color(0x004A80));
        UIManager.put("Link.pressedColor", new Color(0x7B2E00));
        UIManager.put("Link.disabledColor", new Color(0x505050));

        // chat
        UIManager.put("ChatPanel.answerColor", new Color(0x004F6E));
        // Like Link.*, the ChatPanel.* keys are read only by code that asks for them by name.
        UIManager.put("ChatPanel.adminColor", new Color(0x6E2C2C));
        
        // messageUsColor holds the same value, 0x004F6E, as answerColor, but the two are separate
        // keys, so changing one leaves the other as it is.
        UIManager.put("ChatPanel.messageUsColor", new Color(0x004F6E));
        UIManager.put("ChatPanel.messageOtherColor", new Color(0x404040));

        // button
        UIManager.put("Button.font", sansSerifFont);
        // Button foreground and text colours are opaque greys. Disabled text uses 0x808080, the
        // same grey given to disabled or inactive text in the radio button, check box, text field
        // and combo box entries below.
        UIManager.put("Button.foreground", new Color(0x505050));
        UIManager.put("Button.disabledText", new Color(0x808080));
        UIManager.put("Button.pressedTextColor", new Color(0x2E5B6C));
        UIManager.put("Button.rolloverTextColor", new Color(0x606060));

        // label
        UIManager.put("Label.font", sansSerifFont);
        // Labels use a darker grey (0x303030) than buttons (0x505050), so label text stands out
        // more than button text.
        UIManager.put("Label.foreground", new Color(0x303030));

        // panel background
        UIManager.put("Panel.background", new Color(0xB0B0B0));
        
        // text field
        UIManager.put("TextField.border", new RoundedBorder(new Color(0x17FFFFFF, true), 3, true));
        // The two-argument Color constructor is needed to keep the alpha byte. Here 0x17FFFFFF is
        // white at alpha 0x17, which is 23 of 255 or about 9 percent, so the field mostly shows
        // its parent through. The border above uses that same translucent white.
        UIManager.put("TextField.foreground", new Color(0x404040));
        UIManager.put("TextField.background", new Color(0x17FFFFFF, true));
        // Inactive text uses the shared 0x808080 disabled grey.
        UIManager.put("TextField.inactiveForeground", new Color(0x808080));

        // formatted text field
        UIManager.put("FormattedTextField.border", new RoundedBorder(new Color(0x17FFFFFF, true), 3, true));
        // The formatted field reuses the plain text field's border colour, alpha 0x17. Its
        // background uses alpha 0x10, which is 16 of 255, a little fainter than the 23 of 255 used
        // for the plain text field.
        UIManager.put("FormattedTextField.foreground", new Color(0x404040));
        UIManager.put("FormattedTextField.background", new Color(0x10FFFFFF, true));
        UIManager.put("FormattedTextField.inactiveForeground", new Color(0x808080));

        // password
        UIManager.put("PasswordField.echoChar", new Character('x'));
        // The echoChar entry above makes every password field mask its characters with 'x' instead
        // of Metal's default mask. The border and colours below repeat the formatted text field's
        // values.
        UIManager.put("PasswordField.border", new RoundedBorder(new Color(0x17FFFFFF, true), 3, true));
        UIManager.put("PasswordField.foreground", new Color(0x404040));
        UIManager.put("PasswordField.background", new Color(0x10FFFFFF, true));
        UIManager.put("PasswordField.inactiveForeground", new Color(0x808080));

        // text area
        UIManager.put("TextArea.font", serifFont);
        // Text areas take the 14-point serif font and the same faint 0x10 white background as the
        // formatted and password fields.
        UIManager.put("TextArea.foreground", new Color(0x404040));
        UIManager.put("TextArea.background", new Color(0x10FFFFFF, true));

        // No TextPaneUI delegate is registered above, so text panes keep Metal's delegate. That
        // delegate still reads these TextPane.* values by key.
        UIManager.put("TextPane.font", serifFont);
        // Text panes use a darker foreground (0x202020) than text areas (0x404040).
        UIManager.put("TextPane.foreground", new Color(0x202020));
        UIManager.put("TextPane.background", new Color(0x10FFFFFF, true));

        // radio button
        UIManager.put("RadioButton.foreground", new Color(0x303030));
        UIManager.put("RadioButton.disabledText", new Color(0x808080));
        // 0x4005AFEF is a blue at alpha 0x40, which is 64 of 255, giving a faint tint on hover.
        // The check box entries below reuse this exact colour.
        UIManager.put("RadioButton.rolloverBackground", new Color(0x4005AFEF, true));
        UIManager.put("RadioButton.border", null);
        UIManager.put("RadioButton.borderPainted", Boolean.FALSE);
        // Radio buttons get the shared sans-serif font explicitly, so they match labels and
        // buttons.
        UIManager.put("RadioButton.font", sansSerifFont);

        // check box
        UIManager.put("CheckBox.foreground", new Color(0x303030));
        UIManager.put("CheckBox.disabledText", new Color(0x808080));
        // Same translucent blue rollover tint as the radio buttons, so the two kinds of control
        // look alike on hover.
        UIManager.put("CheckBox.rolloverBackground", new Color(0x4005AFEF, true));
        UIManager.put("CheckBox.border", null);
        UIManager.put("CheckBox.font", sansSerifFont);
        
        // scroll pane
        UIManager.put("ScrollPane.background", new Color(0x20FFFFFF, true));
        // The scroll pane border is white at alpha 0xB0 (176 of 255), much more opaque than the
        // pane's own 0x20 (32 of 255) background just above.
        UIManager.put("ScrollPane.border", new RoundedBorder(new Color(0xB0FFFFFF, true), 3, false));
        
        // scroll bar look
        UIManager.put("ScrollBar.track", new Color(0x60FFFFFF, true));
       	// The track highlight uses alpha 0xC0 (192 of 255), double the plain track's 0x60 (96 of
       	// 255), so the highlighted part of the track looks brighter.
       	UIManager.put("ScrollBar.trackHighlight", new Color(0xC0FFFFFF, true));

       	// The thumb colour uses the one-argument constructor, so it is opaque light grey. The
       	// shadow is mid grey and the highlight is white at alpha 0x40.
       	UIManager.put("ScrollBar.thumb", new Color(0xF0F0F0));
        UIManager.put("ScrollBar.thumbShadow", new Color(0x808080));
        UIManager.put("ScrollBar.thumbHighlight", new Color(0x40FFFFFF, true));
        // The selected thumb is a translucent blue at alpha 0x60 (96 of 255).
        UIManager.put("ScrollBar.thumbSelected", new Color(0x6003BAFF, true));

        // list (look & popup)
        UIManager.put("List.selectionBackground", new Color(0x70DDF8));
        // List selections use an opaque light blue with near-black text, on an opaque grey list
        // background.
        UIManager.put("List.selectionForeground", new Color(0x202020));
        UIManager.put("List.background", new Color(0xC0C0C0));
        UIManager.put("List.foreground", new Color(0x404040));
        UIManager.put("List.font", sansSerifFont);

        // popup menu look
        UIManager.put("PopupMenu.border", new RoundedBorder(new Color(0xB0FFFFFF, true), 3, false));
        // Popup menus reuse the scroll pane's border colour, white at alpha 0xB0.
        UIManager.put("PopupMenu.font", sansSerifFont);
        
        // slider
        UIManager.put("Slider.font", sansSerifFont);
        // Tick marks are black at alpha 0x80 (128 of 255), about half transparent.
        UIManager.put("Slider.tickColor", new Color(0x80000000, true));

       	// progress bar
        UIManager.put("ProgressBar.font", sansSerifFont.deriveFont(12f));
        // deriveFont(12f) above returns a new Font at the same 12-point size as sansSerifFont. The
        // bar itself is drawn in black at alpha 0x90 (144 of 255).
        UIManager.put("ProgressBar.foreground", new Color(0x90000000, true));
        
        // combo box
        UIManager.put("ComboBox.border", new RoundedBorder(new Color(0x20FFFFFF, true), 3, true));
        // The combo box background is white at alpha 0xB0 (176 of 255), far more opaque than the
        // text fields' 0x10 to 0x17.
        UIManager.put("ComboBox.background", new Color(0xB0FFFFFF, true));
        UIManager.put("ComboBox.foreground", new Color(0x404040));
        // The selection colour is the same blue as the radio button and check box rollover tint
        // (05AFEF), but at alpha 0x80 (128 of 255) instead of 0x40, so it looks twice as strong.
        UIManager.put("ComboBox.selectionBackground", new Color(0x8005AFEF, true));
        UIManager.put("ComboBox.selectionForeground", new Color(0x202020));
        UIManager.put("ComboBox.disabledForeground", new Color(0x808080));
        // The disabled background is opaque 0xB0B0B0, the same value as Panel.background, so a
        // disabled combo box blends into a default panel.
        UIManager.put("ComboBox.disabledBackground", new Color(0xB0B0B0));
        // The dropdown list gets a one-pixel line border in light grey, which is
        // createLineBorder's default thickness.
        UIManager.put("ComboBox.listBorder", BorderFactory.createLineBorder(new Color(0xF0F0F0)));
        UIManager.put("ComboBox.font", sansSerifFont);

        // spinner
        UIManager.put("Spinner.border", new RoundedBorder(new Color(0xD0D0D0), 3, true));
        // The spinner's rounded border uses an opaque grey, unlike the translucent white given to
        // the other rounded borders here.
        UIManager.put("Spinner.background", new Color(0x10FFFFFF, true));
        UIManager.put("Spinner.foreground", new Color(0x404040));
        UIManager.put("Spinner.font", sansSerifFont);
        UIManager.put("Spinner.arrowButtonBorder", null);
        UIManager.put("Spinner.editorBorderPainted", Boolean.FALSE);
        // Dimension takes width then height, so this asks for spinner arrow buttons 16 wide by 5
        // high.
        UIManager.put("Spinner.arrowButtonSize", new Dimension(16, 5));
        
        // tabbed pane
        UIManager.put("TabbedPane.contentAreaColor", new Color(0xA0A0A0));
        // With contentOpaque false, the content area is not filled, even though a content colour
        // is given on the line above.
        UIManager.put("TabbedPane.contentOpaque", Boolean.FALSE);
        UIManager.put("TabbedPane.font", sansSerifFont);
        UIManager.put("TabbedPane.foreground", new Color(0x404040));
        UIManager.put("TabbedPane.tabsOverlapBorder", Boolean.TRUE);
        UIManager.put("TabbedPane.tabsOpaque", Boolean.TRUE);
        // The tab area background is opaque light grey, and its selected variant is an opaque
        // light blue.
        UIManager.put("TabbedPane.tabAreaBackground", new Color(0xD0D0D0));
        UIManager.put("TabbedPane.tabAreaBackgroundSelected", new Color(0x70CEFF));
        
        // menu items
        UIManager.put("MenuItem.font", sansSerifFont);
        
        // tooltip
        UIManager.put("ToolTip.background", new Color(0xFFFFF7C8, true));
        // The tooltip background above has alpha 0xFF, so it is opaque even though the
        // two-argument constructor is used. The third LineBorder argument asks for rounded
        // corners, and the border is one pixel thick.
        UIManager.put("ToolTip.border", new LineBorder(new Color(0x4C4F53), 1, true)); // single-line border
        
        // PicturePanel
        UIManager.put("PicturePanel.border", new RoundedBorder(new Color(0x1FFFFFFF, true), 3, true));
        // The backdrop matches the border colour: white at alpha 0x1F (31 of 255). Like the chat
        // and link keys, PicturePanel.* is read only by code that asks for it by name.
        UIManager.put("PicturePanel.backdrop", new Color(0x1FFFFFFF, true));
        
        // AvatarPanel
        UIManager.put("AvatarPanel.border", new RoundedBorder(new Color(0x1FFFFFFF, true), 3, true));
        // AvatarPanel gets the same values as PicturePanel under separate keys, so the two can be
        // changed independently.
        UIManager.put("AvatarPanel.backdrop", new Color(0x1FFFFFFF, true));
        
        // AvatarLayout
		Image avatarDisabled = ImageLoader.load("jar:conf/image/ava/avatar_disabled.png");
		
		// colors, starting with transparent
		int[] colorsWithTransparent = { 0x00000000, 0xFFFFFFFF, 0xFFF0F0F0, 0xFFDDDDDD, 0xFFB2B2B2, 0xFF808080, 0xFF5F5F5F, 0xFF303030, 0xFF000000, 0xFFC00000, 0xFFFF0000, 0xFFFF8000, 0xFFFFF9B4, 0xFFFFFF00, 0xFF00FF00, 0xFF00C000, 0xFF00773A, 0xFFB2E3F6, 0xFF00FFFF, 0xFF00C0FF, 0xFF0000FF, 0xFF0000B0, 0xFF440E62, 0xFFC000FF, 0xFFFF00FF, 0xFFF060A2, 0xFFFFABFF, 0xFF754C24, 0xFFA67C52, 0xFFC6A682 };
		// The palette just above holds 30 ARGB values. Index 0 is fully transparent 0x00000000,
		// followed by the same 29 colours as colorsWithWhite, so index i here is index i-1 there.
		// The pattern array has 20 slots: index 0 is null and slots 1 to 19 come from
		// avatar_pattern_1 to avatar_pattern_19. That makes a pattern's file number equal to its
		// index.
		Image[] patterns = { null,
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_1.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_2.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_3.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_4.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_5.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_6.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_7.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_8.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_9.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_10.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_11.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_12.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_13.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_14.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_15.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_16.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_17.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_18.png"),
				ImageLoader.load("jar:conf/image/ava/avatar_pattern_19.png"),};
		
		// colors, starting with white
		int[] colorsWithWhite = { 0xFFFFFFFF, 0xFFF0F0F0, 0xFFDDDDDD, 0xFFB2B2B2, 0xFF808080, 0xFF5F5F5F, 0xFF303030, 0xFF000000, 0xFFC00000, 0xFFFF0000, 0xFFFF8000, 0xFFFFF9B4, 0xFFFFFF00, 0xFF00FF00, 0xFF00C000, 0xFF00773A, 0xFFB2E3F6, 0xFF00FFFF, 0xFF00C0FF, 0xFF0000FF, 0xFF0000B0, 0xFF440E62, 0xFFC000FF, 0xFFFF00FF, 0xFFF060A2, 0xFFFFABFF, 0xFF754C24, 0xFFA67C52, 0xFFC6A682 };
		
		// Fifteen male and fifteen female heads. The head layer has no null slot, so files m1 to
		// m15 and f1 to f15 land at indices 0 to 14.
		Image headMale1 = ImageLoader.load("jar:conf/image/ava/avatar_head_m1.png");
		Image headMale2 = ImageLoader.load("jar:conf/image/ava/avatar_head_m2.png");
		Image headMale3 = ImageLoader.load("jar:conf/image/ava/avatar_head_m3.png");
		Image headMale4 = ImageLoader.load("jar:conf/image/ava/avatar_head_m4.png");
		Image headMale5 = ImageLoader.load("jar:conf/image/ava/avatar_head_m5.png");
		Image headMale6 = ImageLoader.load("jar:conf/image/ava/avatar_head_m6.png");
		Image headMale7 = ImageLoader.load("jar:conf/image/ava/avatar_head_m7.png");
		Image headMale8 = ImageLoader.load("jar:conf/image/ava/avatar_head_m8.png");
		Image headMale9 = ImageLoader.load("jar:conf/image/ava/avatar_head_m9.png");
		Image headMale10 = ImageLoader.load("jar:conf/image/ava/avatar_head_m10.png");
		Image headMale11 = ImageLoader.load("jar:conf/image/ava/avatar_head_m11.png");
		Image headMale12 = ImageLoader.load("jar:conf/image/ava/avatar_head_m12.png");
		Image headMale13 = ImageLoader.load("jar:conf/image/ava/avatar_head_m13.png");
		Image headMale14 = ImageLoader.load("jar:conf/image/ava/avatar_head_m14.png");
		Image headMale15 = ImageLoader.load("jar:conf/image/ava/avatar_head_m15.png");
		
		Image headFemale1 = ImageLoader.load("jar:conf/image/ava/avatar_head_f1.png");
		Image headFemale2 = ImageLoader.load("jar:conf/image/ava/avatar_head_f2.png");
		Image headFemale3 = ImageLoader.load("jar:conf/image/ava/avatar_head_f3.png");
		Image headFemale4 = ImageLoader.load("jar:conf/image/ava/avatar_head_f4.png");
		Image headFemale5 = ImageLoader.load("jar:conf/image/ava/avatar_head_f5.png");
		Image headFemale6 = ImageLoader.load("jar:conf/image/ava/avatar_head_f6.png");
		Image headFemale7 = ImageLoader.load("jar:conf/image/ava/avatar_head_f7.png");
		Image headFemale8 = ImageLoader.load("jar:conf/image/ava/avatar_head_f8.png");
		Image headFemale9 = ImageLoader.load("jar:conf/image/ava/avatar_head_f9.png");
		Image headFemale10 = ImageLoader.load("jar:conf/image/ava/avatar_head_f10.png");
		Image headFemale11 = ImageLoader.load("jar:conf/image/ava/avatar_head_f11.png");
		Image headFemale12 = ImageLoader.load("jar:conf/image/ava/avatar_head_f12.png");
		Image headFemale13 = ImageLoader.load("jar:conf/image/ava/avatar_head_f13.png");
		Image headFemale14 = ImageLoader.load("jar:conf/image/ava/avatar_head_f14.png");
		Image headFemale15 = ImageLoader.load("jar:conf/image/ava/avatar_head_f15.png");
		                           										           		  
		// Eight eye images per gender. Like heads, the eye layer has no null slot, so eyeMale1
		// sits at index 0.
		Image eyeMale1 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m1.png");
		Image eyeMale2 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m2.png");
		Image eyeMale3 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m3.png");
		Image eyeMale4 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m4.png");
		Image eyeMale5 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m5.png");
		Image eyeMale6 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m6.png");
		Image eyeMale7 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m7.png");
		Image eyeMale8 = ImageLoader.load("jar:conf/image/ava/avatar_eye_m8.png");
		
		Image eyeFemale1 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f1.png");
		Image eyeFemale2 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f2.png");
		Image eyeFemale3 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f3.png");
		Image eyeFemale4 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f4.png");
		Image eyeFemale5 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f5.png");
		Image eyeFemale6 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f6.png");
		Image eyeFemale7 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f7.png");
		Image eyeFemale8 = ImageLoader.load("jar:conf/image/ava/avatar_eye_f8.png");
		                           										           
		// Eight mouth images per gender, also placed from index 0 with no null slot.
		Image mouthMale1 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m1.png");
		Image mouthMale2 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m2.png");
		Image mouthMale3 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m3.png");
		Image mouthMale4 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m4.png");
		Image mouthMale5 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m5.png");
		Image mouthMale6 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m6.png");
		Image mouthMale7 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m7.png");
		Image mouthMale8 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_m8.png");
		
		Image mouthFemale1 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f1.png");
		Image mouthFemale2 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f2.png");
		Image mouthFemale3 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f3.png");
		Image mouthFemale4 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f4.png");
		Image mouthFemale5 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f5.png");
		Image mouthFemale6 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f6.png");
		Image mouthFemale7 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f7.png");
		Image mouthFemale8 = ImageLoader.load("jar:conf/image/ava/avatar_mouth_f8.png");
		
		// Twenty-six hair images per gender. In the hair layer they follow a null at index 0, so
		// hairMale7 sits at index 7.
		Image hairMale1 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m1.png");
		Image hairMale2 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m2.png");
		Image hairMale3 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m3.png");
		Image hairMale4 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m4.png");
		Image hairMale5 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m5.png");
		Image hairMale6 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m6.png");
		Image hairMale7 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m7.png");
		Image hairMale8 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m8.png");
		Image hairMale9 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m9.png");
		Image hairMale10 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m10.png");
		Image hairMale11 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m11.png");
		Image hairMale12 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m12.png");
		Image hairMale13 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m13.png");
		Image hairMale14 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m14.png"); 
		Image hairMale15 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m15.png");
		Image hairMale16 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m16.png");
		Image hairMale17 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m17.png");
		Image hairMale18 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m18.png");
		Image hairMale19 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m19.png");
		Image hairMale20 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m20.png");
		Image hairMale21 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m21.png");
		Image hairMale22 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m22.png");
		Image hairMale23 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m23.png");
		Image hairMale24 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m24.png");
		Image hairMale25 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m25.png");
		Image hairMale26 = ImageLoader.load("jar:conf/image/ava/avatar_hair_m26.png");
		
		Image hairFemale1 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f1.png");
		Image hairFemale2 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f2.png");
		Image hairFemale3 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f3.png");
		Image hairFemale4 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f4.png");
		Image hairFemale5 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f5.png");
		Image hairFemale6 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f6.png");
		Image hairFemale7 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f7.png");
		Image hairFemale8 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f8.png");
		Image hairFemale9 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f9.png");
		Image hairFemale10 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f10.png");
		Image hairFemale11 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f11.png");
		Image hairFemale12 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f12.png");
		Image hairFemale13 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f13.png");
		Image hairFemale14 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f14.png"); 
		Image hairFemale15 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f15.png");
		Image hairFemale16 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f16.png");
		Image hairFemale17 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f17.png");
		Image hairFemale18 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f18.png");
		Image hairFemale19 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f19.png");
		Image hairFemale20 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f20.png");
		Image hairFemale21 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f21.png");
		Image hairFemale22 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f22.png");
		Image hairFemale23 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f23.png");
		Image hairFemale24 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f24.png");
		Image hairFemale25 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f25.png");
		Image hairFemale26 = ImageLoader.load("jar:conf/image/ava/avatar_hair_f26.png");
		
		// The glasses, eye patch, scar, beard, mustache and sideburn images are loaded once and
		// placed in both gender rows. Both rows therefore share the same Image objects.
		Image glasses1 = ImageLoader.load("jar:conf/image/ava/avatar_glasses_1.png"); 
		Image glasses2 = ImageLoader.load("jar:conf/image/ava/avatar_glasses_2.png"); 
		Image glasses3 = ImageLoader.load("jar:conf/image/ava/avatar_glasses_3.png"); 
		Image glasses4 = ImageLoader.load("jar:conf/image/ava/avatar_glasses_4.png");
		Image eyepatch1 = ImageLoader.load("jar:conf/image/ava/avatar_eyepatch_1.png");
		Image eyepatch2 = ImageLoader.load("jar:conf/image/ava/avatar_eyepatch_2.png");
		Image scar1 = ImageLoader.load("jar:conf/image/ava/avatar_scar_1.png");
		Image scar2 = ImageLoader.load("jar:conf/image/ava/avatar_scar_2.png");
		Image beard1 = ImageLoader.load("jar:conf/image/ava/avatar_beard_1.png");
		Image beard2 = ImageLoader.load("jar:conf/image/ava/avatar_beard_2.png");
		Image beard3 = ImageLoader.load("jar:conf/image/ava/avatar_beard_3.png");
		Image beard4 = ImageLoader.load("jar:conf/image/ava/avatar_beard_4.png");
		Image beard5 = ImageLoader.load("jar:conf/image/ava/avatar_beard_5.png");
		Image mustache1 = ImageLoader.load("jar:conf/image/ava/avatar_mustache_1.png");
		Image sideburn1 = ImageLoader.load("jar:conf/image/ava/avatar_sideburn_1.png");
		
		// Accessories 1 to 20 are shared by both genders. Slot 21 differs: the male row holds
		// accessoryMale21 and the female row holds accessoryFemale21.
		Image accessory1 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_1.png");
		Image accessory2 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_2.png");
		Image accessory3 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_3.png");
		Image accessory4 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_4.png");
		Image accessory5 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_5.png");
		Image accessory6 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_6.png");
		Image accessory7 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_7.png");
		Image accessory8 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_8.png");
		Image accessory9 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_9.png");
		Image accessory10 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_10.png");
		Image accessory11 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_11.png");
		Image accessory12 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_12.png");
		Image accessory13 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_13.png");
		Image accessory14 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_14.png");
		Image accessory15 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_15.png");
		Image accessory16 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_16.png");
		Image accessory17 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_17.png");
		Image accessory18 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_18.png");
		Image accessory19 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_19.png");
		Image accessory20 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_20.png");
		Image accessoryMale21 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_m21.png");
		Image accessoryFemale21 = ImageLoader.load("jar:conf/image/ava/avatar_accessory_f21.png");
		
		// Necklaces 1 to 6 and all four boas are shared by both genders, while necklace slots 7
		// and 8 hold separate male and female images.
		Image necklace1 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_1.png");
		Image necklace2 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_2.png");
		Image necklace3 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_3.png");
		Image necklace4 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_4.png");
		Image necklace5 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_5.png");
		Image necklace6 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_6.png");
		Image necklaceMale7 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_m7.png");
		Image necklaceMale8 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_m8.png");
		Image necklaceFemale7 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_f7.png");
		Image necklaceFemale8 = ImageLoader.load("jar:conf/image/ava/avatar_necklace_f8.png");	
		Image boa1 = ImageLoader.load("jar:conf/image/ava/avatar_boa_1.png");
		Image boa2 = ImageLoader.load("jar:conf/image/ava/avatar_boa_2.png");
		Image boa3 = ImageLoader.load("jar:conf/image/ava/avatar_boa_3.png");
		Image boa4 = ImageLoader.load("jar:conf/image/ava/avatar_boa_4.png");
		
		// set up the layers, each with a male and a female variant
		List<Image[][]> layers = Arrays.asList(

				// Head
				new Image[][] {
					{ headMale1, headMale2, headMale3, headMale4, headMale5, headMale6, headMale7, headMale8, headMale9, headMale10, headMale11, headMale12, headMale13, headMale14, headMale15 },
					{ headFemale1, headFemale2, headFemale3, headFemale4, headFemale5, headFemale6, headFemale7, headFemale8, headFemale9, headFemale10, headFemale11, headFemale12, headFemale13, headFemale14, headFemale15 }
				},

				// Eyes
				new Image[][] {
					{ eyeMale1, eyeMale2, eyeMale3, eyeMale4, eyeMale5, eyeMale6, eyeMale7, eyeMale8 },
					{ eyeFemale1, eyeFemale2, eyeFemale3, eyeFemale4, eyeFemale5, eyeFemale6, eyeFemale7, eyeFemale8 }
				},

				// Mouth
				new Image[][] {
					{ mouthMale1, mouthMale2, mouthMale3, mouthMale4, mouthMale5, mouthMale6, mouthMale7, mouthMale8 },
					{ mouthFemale1, mouthFemale2, mouthFemale3, mouthFemale4, mouthFemale5, mouthFemale6, mouthFemale7, mouthFemale8 }
				},

				// Hair
				new Image[][] {
					{ null, hairMale1, hairMale2, hairMale3, hairMale4, hairMale5, hairMale6, hairMale7, hairMale8, hairMale9, hairMale10, hairMale11, hairMale12, hairMale13, hairMale14, hairMale15, hairMale16, hairMale17, hairMale18, hairMale19, hairMale20, hairMale21, hairMale22, hairMale23, hairMale24, hairMale25, hairMale26 },
					{ null, hairFemale1, hairFemale2, hairFemale3, hairFemale4, hairFemale5, hairFemale6, hairFemale7, hairFemale8, hairFemale9, hairFemale10, hairFemale11, hairFemale12, hairFemale13, hairFemale14, hairFemale15, hairFemale16, hairFemale17, hairFemale18, hairFemale19, hairFemale20, hairFemale21, hairFemale22, hairFemale23, hairFemale24, hairFemale25, hairFemale26 }
				},

				// Eyewear
				new Image[][] {
					{ null, glasses1, glasses2, glasses3, glasses4},
					{ null, glasses1, glasses2, glasses3, glasses4}
				},
				
				// Eyepatch
				new Image[][] {
					{ null, eyepatch1, eyepatch2},
					{ null, eyepatch1, eyepatch2}
				},
				
				// Scar
				new Image[][] {
					{ null, scar1, scar2},
					{ null, scar1, scar2}
				},
				
				// Beard
				new Image[][] {
					{ null, beard1, beard2, beard3, beard4, beard5 },
					{ null, beard1, beard2, beard3, beard4, beard5 }
				},
				
				// Mustache
				new Image[][] {
					{ null, mustache1},
					{ null, mustache1}
				},
				
				// Sideburns
				new Image[][] {
					{ null, sideburn1},
					{ null, sideburn1}
				},
				
				// Accessories
				new Image[][] {
					{ null, accessory1, accessory2, accessory3, accessory4, accessory5, accessory6, accessory7, accessory8, accessory9, accessory10, accessory11, accessory12, accessory13, accessory14, accessory15, accessory16, accessory17, accessory18, accessory19, accessory20, accessoryMale21 },
					{ null, accessory1, accessory2, accessory3, accessory4, accessory5, accessory6, accessory7, accessory8, accessory9, accessory10, accessory11, accessory12, accessory13, accessory14, accessory15, accessory16, accessory17, accessory18, accessory19, accessory20, accessoryFemale21 }
				},
				
				// Neck(lace)
				new Image[][] {
					{ null, necklace1, necklace2, necklace3, necklace4, necklace5, necklace6, necklaceMale7, necklaceMale8 },
					{ null, necklace1, necklace2, necklace3, necklace4, necklace5, necklace6, necklaceFemale7, necklaceFemale8 }
				},
				
				// Boa
				new Image[][] {
					{ null, boa1, boa2, boa3, boa4 },
					{ null, boa1, boa2, boa3, boa4 }
				}
				
				);
		
		//--- Create AvatarLayout
		
		String[] partLabels = new String[] { 
			Messages.translate("label.Head[i18n]: Heads"),
			Messages.translate("label.Eyes[i18n]: Eyes"),
			Messages.translate("label.Mouth[i18n]: Mouths"),
			Messages.translate("label.Hair[i18n]: Hairs"),
			Messages.translate("label.Shades[i18n]: Shades"),
			Messages.translate("label.Patch[i18n]: Eye Patches"),
			Messages.translate("label.Scars[i18n]: Scars"),
			Messages.translate("label.Beard[i18n]: Beards"),
			Messages.translate("label.Mustache[i18n]: (Mu)staches"),
			Messages.translate("label.Sideburn[i18n]: Sideburns"), 
			Messages.translate("label.Accessories[i18n]: Accessories"),
			Messages.translate("label.Neck[i18n]: Neck(lace)"),
			Messages.translate("label.Boas[i18n]: Feather Boas"),
		};
		
		// partLabels above has 13 entries in the same order as the 13 layers, from head through
		// boas. Adding, removing or reordering a layer therefore needs the same change here. The
		// gender labels list male first, matching row 0 (male images) and row 1 (female images) in
		// every layer. All labels are translated when this method runs.
		String[] genderLabels = new String[] { 
			Messages.translate("label.Male[i18n]: Male"),
			Messages.translate("label.Female[i18n]: Female")
		};
		
		// AvatarLayout receives the disabled image, the transparent-first palette, the patterns,
		// the white-first palette, the layers and both label arrays, in that order. Each run of
		// this method stores a new instance under Avatar.layout, replacing the previous one.
		UIManager.put("Avatar.layout", new AvatarLayout(avatarDisabled, colorsWithTransparent, patterns, colorsWithWhite, layers, partLabels, genderLabels));
	}

	/**
	 * Prints all look and feel defaults.
	 */
	public static void main (String[] args) {
		// Returns the defaults of whichever look and feel UIManager currently has installed. If
		// none is set yet, UIManager installs its default one first.
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();
		// UIDefaults is a Hashtable, so entries come out in no particular order.
		for (Map.Entry<Object, Object> entry :  defaults.entrySet()) {
			// Both key and value print through string concatenation, so each line shows their
			// toString forms.
			System.out.println(entry.getKey() + " = " + entry.getValue());
		}
	}
	
}
