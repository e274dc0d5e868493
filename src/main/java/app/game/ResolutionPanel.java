package app.game;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Panel to pick a screen resolution.
 */
public class ResolutionPanel extends JPanel {
	
	// resolution listeners
	transient List listeners = new ArrayList();

	/**
	 * Dropdown entry i + 3 matches resolutions[i]; the first three entries are fixed.
	 */
	private Dimension[] resolutions;
	
	JComboBox resolutionDropdown;
	
	JButton resolutionButton;

	/**
	 * Let's you pick your screen resolution only.
	 */
	public ResolutionPanel() {
		// Lists the resolutions reported for an empty Dimension, with no keep button.
		this( Resolutions.getAvailable( new Dimension() ), false );
	}

	/**
	 * Let's you pick your screen resolution only.
	 */
	public ResolutionPanel( Dimension[] resolutions ) {
		this( resolutions, false );
	}
	/**
	 * Let's you pick your screen resolution and, if requested, keep it.
	 */
	public ResolutionPanel( Dimension[] resolutions, boolean resume ) {
		// set resolutions for use later on when selected...
		this.resolutions = resolutions;
		setOpaque( false );
		setLayout( new FlowLayout( FlowLayout.LEFT, 2, 0 ) );

		// combo box
		String prefix = Messages.get( "label.FullScreen[i18n]: Full Screen" ) + " - ";
		
		// Three fixed entries come first: empty, windowed, and full screen unchanged.
		String[] resolutionString = new String[ resolutions.length + 3 ];
		resolutionString[0] = "";
		resolutionString[1] = Messages.get( "label.Windowed[i18n]: Windowed" );
		resolutionString[2] = prefix + Messages.get( "label.Unchanged[i18n]: Unchanged" );
		for ( int i = 0; i < resolutions.length; i++ ) {
			Dimension dimension = resolutions[ i ];
			resolutionString[ i + 3 ] = prefix + dimension.width + "x" + dimension.height;
		}
		
		resolutionDropdown = new JComboBox( resolutionString );
		// add listener
		resolutionDropdown.addItemListener( new ResolutionItemListener( this ) );
		add( resolutionDropdown );

		// keep button
		if ( resume ) {
			resolutionButton = new JButton(	Messages.get( "action.Keep[i18n]: Keep" ) );
			resolutionButton.setToolTipText( Messages.get( "text.KeepInfo[i18n]: Also keep the selected screen resolution the next time your run the application." ) );
			resolutionButton.addActionListener ( new KeepListener( this ) );
			add( resolutionButton );
			// selection warning
			resolutionButton.setEnabled( false );
		}
	}
	
	/**
	 * Returns true if a full screen entry was selected.
	 */
	final boolean isCustomResolution() {
		// Index 2 and above are full screen entries, including unchanged.
		return ( resolutionDropdown.getSelectedIndex() >= 2 );  // 0=empty, 1=windowed, 2=unchanged
	}
	
	/**
	 * Returns the custom resolution or null if none was selected.
	 */
	final Dimension getSelectedResolution() {
		int selectionIndex = resolutionDropdown.getSelectedIndex();
		// Unchanged counts as full screen but has no size, so null is returned for it.
		if ( selectionIndex <= 2 ) {  // 0=empty, 1=windowed, 2=unchanged
			return null;
		}
		// Subtracts the three fixed entries, for example index 3 gives resolutions[0].
		return resolutions[ selectionIndex - 3 ];
	}

	public void addListener( ResolutionListener listener ) {
		listeners.add( listener );
	}

}
