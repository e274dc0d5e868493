/*
 * Exercises library classes that no screen uses: two province comparators, a themed border, an
 * edit form with its save callback, and a record view. Provinces are built through the province
 * helper. The Swing parts are built and clicked on the event thread, then read back through the
 * GamePlayTest find and await helpers.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The first-commit library classes no screen calls: the province orders, the border, the edit form and record view. */
class OrphansTest {

	/**
	 * Sets only the name, peasant count, town flag and castle flag; every other field keeps its
	 * default.
	 */
	static Province province(String name, int peasants, boolean town, boolean castle) {
		Province province = new Province();
		province.setName(name);
		province.setPeasants(peasants);
		province.setTown(town);
		province.setCastle(castle);
		return province;
	}

	@Test
	void provincesOrderByScoreAndByTownRank() {
		List<Province> provinces = new ArrayList<Province>(Arrays.asList(province("castle", 300, false, true), province("town", 900, true, false), province("land", 100, false, false)));
		// The score order puts the plain land with 100 peasants first and the town with 900
		// peasants last; the castle's place between them is not checked.
		Collections.sort(provinces, new ScoreComparator(null));
		assertEquals("land", provinces.get(0).getName());
		assertEquals("town", provinces.get(2).getName());
		// The town rank gives land, town, castle, so the plain land ranks lowest and the castle
		// highest.
		Collections.sort(provinces, new TownRankComparator(null));
		assertEquals(Arrays.asList("land", "town", "castle"), Arrays.asList(provinces.get(0).getName(), provinces.get(1).getName(), provinces.get(2).getName()));
	}

	@Test
	void aVerticalThemeBorderGivesTheGraphicsBackAndInsetsItsStripes() {
		Graphics2D graphics = new BufferedImage(40, 100, BufferedImage.TYPE_INT_RGB).createGraphics();
		// A null component is passed, so painting must work without one. The identity check
		// afterwards shows that the border leaves no transform on the graphics it was given.
		new ThemeBorder(true).paintBorder(null, graphics, 0, 0, 40, 100);
		assertTrue(graphics.getTransform().isIdentity());
		// The default border's insets are 12 top, 3 left, 14 bottom and 3 right.
		assertEquals(new Insets(12, 3, 14, 3), new ThemeBorder().getBorderInsets(null));
	}

	@Test
	void editFormSavesItsValuesAndRecordViewShowsARecord() throws Exception {
		// The seven callback arguments are copied here so the test thread can read them after the
		// save.
		Object[] saved = new Object[7];
		EditPanel[] form = new EditPanel[1];
		SwingUtilities.invokeAndWait(() -> {
			form[0] = new EditPanel((name, type, size, mode, value, limit, extra) -> {
				Object[] values = { name, type, size, mode, value, limit, extra };
				System.arraycopy(values, 0, saved, 0, 7);
			}, new Object[] { "A", "B" }, new Object[] { 1 }, new Object[] { "x" });
			GamePlayTest.find(form[0], JTextField.class).get(0).setText("Name");
			form[0].saveButton.doClick();
			assertFalse(form[0].saveButton.isEnabled());
		});
		// Waits because the save callback is not expected to have run by the time doClick returns.
		GamePlayTest.await(() -> "Name".equals(saved[0]));
		assertEquals("A", saved[1]);
		// The metadata gives column names, types and editable flags. Column id is not editable and
		// name is, and the field checks below follow that.
		RecordView view = new RecordView(new Bond(7, "alice"), new RecordMetaData(new String[] { "id", "name" }, new String[] { "long", "text" }, new boolean[] { false, true }));
		List<JTextField> fields = GamePlayTest.find(view, JTextField.class);
		assertEquals("7", fields.get(0).getText());
		assertFalse(fields.get(0).isEditable());
		assertEquals("alice", fields.get(1).getText());
		assertTrue(fields.get(1).isEditable());
	}
}
