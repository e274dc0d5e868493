/*
 * A translucent overlay shown over a window. On setVisible(true) it is centered in the root pane's
 * layered pane, inside an indicator panel that is added at a fixed layer, sized to the pane, and
 * given a busy cursor, a mouse listener and a component listener on the pane. setVisible(false)
 * removes the indicator and both listeners and restores the default cursor. The indicator is built
 * once in the constructor and already holds this panel. A root pane is required, because a null
 * parent leaves it null, and both setVisible and center use it.
 */
package app.game;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ComponentListener;
import java.awt.event.MouseListener;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public abstract class OverlayPanel extends JPanel {

    private MouseListener mouseListener;
    private ComponentListener componentListener;
    /**
     * Higher layers in a JLayeredPane are drawn above lower ones; 260 lies above the standard
     * modal layer (200) and below the popup layer (300).
     */
    private static final Integer LAYER = new Integer(260);
    
    /**
     * Black at 25% alpha; getBackground returns this field instead of the inherited background.
     */
    Color background = new Color(.0f,.0f,.0f,.25f);
    JRootPane rootPane;
    JPanel indicatorPanel;
    
    /**
     * Kept apart from the component's own visibility, so calling again with the same value adds or
     * removes nothing.
     */
    private boolean visible;
    
    protected OverlayPanel(Component parent) {
        setOpaque(false);
        setLayout(null);
        setBorder(null);

        rootPane = parent != null ? SwingUtilities.getRootPane(parent) : null;
        visible = false;
        
        // Create the indicator panel
        indicatorPanel = new GlassPanel(this);
        indicatorPanel.setOpaque(false);
        indicatorPanel.setLayout(null);
        indicatorPanel.setBorder(null);
        indicatorPanel.add(this);
        
    }
    
    @Override
    public Color getBackground() {
        return background;
    }
    
    @Override
    public void setBackground(Color background) {
        this.background = background;
    }
    
    @Override
    public synchronized void setVisible(boolean aFlag) {
        if (this.visible != aFlag) {
            if (aFlag) {
                // Draw the indicator panel
                JLayeredPane layeredPane = rootPane.getLayeredPane();
                
                Cursor busyCursor = (Cursor) UIManager.get("Cursor.busy");
                indicatorPanel.setCursor(busyCursor != null ? busyCursor : Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                
                // Set the initial position of the indicator
                center();
                
                mouseListener = new InputBlocker(this);
                indicatorPanel.addMouseListener(mouseListener);
                // Index 0 puts the indicator in front of any other component on the same layer.
                layeredPane.add(indicatorPanel, LAYER, 0);
                componentListener = new LayerResizeListener(this, layeredPane);
                layeredPane.addComponentListener(componentListener);
                // Sizing the indicator to the whole layered pane makes it and its mouse listener
                // cover the entire window content.
                indicatorPanel.setSize(layeredPane.getSize());
                
                layeredPane.revalidate();
                layeredPane.repaint();
            } else {
                // Hide the indicator panel
                JLayeredPane layeredPane = rootPane.getLayeredPane();
                // Both listeners are removed and cleared, so the next show adds fresh ones and
                // they do not pile up.
                layeredPane.removeComponentListener(componentListener);
                componentListener = null;

                layeredPane.remove(indicatorPanel);
                if (mouseListener != null) {
                    indicatorPanel.removeMouseListener(mouseListener);
                    mouseListener = null;
                }
                
                Cursor defaultCursor = (Cursor) UIManager.get("Cursor.default");
                // The cursor is reset on the indicator because the same indicator is reused the
                // next time the overlay is shown.
                indicatorPanel.setCursor(defaultCursor != null ? defaultCursor : Cursor.getDefaultCursor());
                
                layeredPane.revalidate();
                layeredPane.repaint();
            }
        }
        this.visible = aFlag;
    }
    
    public void center() {
        JLayeredPane layeredPane = rootPane.getLayeredPane();
        
        int superWidth = layeredPane.getWidth();
        int superHeight = layeredPane.getHeight();
        
        int myWidth = getWidth();
        int myHeight = getHeight();
        
        // A panel not laid out yet has size 0, so it takes its preferred size first; e.g. a
        // 200x100 panel on an 800x600 pane lands at (300, 250).
        if (myWidth == 0 || myHeight == 0){
            myWidth = getPreferredSize().width;
            myHeight = getPreferredSize().height;
            setSize(myWidth, myHeight);
        }
        
        // If the panel is larger than the pane, the position goes negative and the panel overhangs
        // both edges equally.
        int posX = (superWidth-myWidth)/2;
        int posY = (superHeight-myHeight)/2;
        
        setLocation(posX, posY);
    }
    
}
