/*
 * Builds the map settings dialog from a map and its file. The text fields start from the map's
 * values, and the grid and zoom fields apply entered values through their listeners. The image,
 * preview and thumbnail are copied into fields that the image and border listeners work on. Only
 * OK writes the texts and image back and gives the editor panel the map with its image; every
 * result then refreshes the view.
 */
package app.game;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * The map settings: name, author and description; grid size and zoom (applied as entered); the
 * map image, checked and kept with a preview and a thumbnail; and the export of the province
 * border image. OK keeps the texts and the image.
 */
class SettingsPanel extends FormDialog {

	/** The chosen map image with its preview and thumbnail, as PNG. */
	byte[] mapImage;
	/**
	 * Shown through the preview label's icon; null while there is no image.
	 */
	byte[] mapPreview;
	byte[] mapThumb;
	final JButton mapImageButton = new JButton(Messages.get("action.ChooseMapImage[i18n]: Choose Map Image..."));
	/** Shows the preview of the map image. */
	final JLabel mapImageField = new JLabel() {
		// The icon is made from the preview bytes on each call, so a preview set later by a
		// listener shows without a setIcon call; a null preview shows no icon.
		public Icon getIcon() {
			return mapPreview == null ? null : new ImageIcon(mapPreview);
		}
	};

	SettingsPanel(final GameView owner, final GameFile mapFile, final GameState map, String mapDir) {
		super(owner, Messages.get("title.MapSettings[i18n]: Map Settings"));
		final JTextField nameField = addField(Messages.get("label.Name[i18n]: Name"), new JTextField(map.getName(), 30));
		final JTextField authorField = addField(Messages.get("label.Author[i18n]: Author"), new JTextField(map.getAuthor(), 30));
		final JTextArea descriptionArea = new JTextArea(map.getDescription(), 4, 30);
		descriptionArea.setLineWrap(true);
		addField(Messages.get("label.Description[i18n]: Description"), new JScrollPane(descriptionArea));

		JFormattedTextField width = addField(Messages.get("label.GridWidth[i18n]: Grid Width"), new JFormattedTextField());
		JFormattedTextField height = addField(Messages.get("label.GridHeight[i18n]: Grid Height"), new JFormattedTextField());
		width.setText(String.valueOf(map.getGrid().getWidth()));
		height.setText(String.valueOf(map.getGrid().getHeight()));
		// One listener serves both grid fields and is given both, so a value entered in either
		// field applies the width and the height together.
		FormationFieldListener formation = new FormationFieldListener(this, map, width, height);
		width.addActionListener(formation);
		height.addActionListener(formation);
		JFormattedTextField zoom = addField(Messages.get("label.Zoom[i18n]: Zoom"), new JFormattedTextField());
		zoom.setText(String.valueOf(map.getGrid().getZoom()));
		zoom.addActionListener(new NumberFieldListener(this, map, zoom));

		// These fields, not the file, hold the image while the dialog is open; the file gets them
		// back only on OK.
		mapImage = mapFile.getImage();
		mapPreview = mapFile.getPreview();
		mapThumb = mapFile.getThumb();
		JPanel imagePanel = new JPanel();
		imagePanel.setPreferredSize(new Dimension(260, 260));
		imagePanel.add(mapImageButton);
		imagePanel.add(mapImageField);
		// A map with an image shows its preview and hides the choose button; a map with none shows
		// only the button.
		mapImageButton.setVisible(mapImage == null);
		mapImageField.setVisible(mapImage != null);
		mapImageButton.addActionListener(new MapImageButtonListener(this, mapDir));
		addField(Messages.get("label.MapImage[i18n]: Map Image"), imagePanel);

		JButton borderButton = new JButton(Messages.get("action.SaveBorderImage[i18n]: Save Border Image..."));
		borderButton.addActionListener(new SaveBorderImageListener(this, mapDir, mapFile, borderButton));
		addField(Messages.get("label.Borders[i18n]: Province Borders"), borderButton);

		addListener(new DialogListener() {
			public void onDialogResult(DialogResult result) {
				// Any other result leaves the map and the file as they were.
				if (result == DialogResult.OK) {
					map.setName(nameField.getText());
					map.setAuthor(authorField.getText());
					map.setDescription(descriptionArea.getText());
					mapFile.setImage(mapImage, mapPreview, mapThumb);
					owner.mapPanel.setMap(map, MapEditorPanel.toImage(mapImage));
				}
				// Runs for every result, whether or not it is OK.
				owner.updateView();
			}
		});
	}
}
