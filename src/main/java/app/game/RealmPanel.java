/*
 * A clickable tile for one realm that shows the realm name plus active and total game counts, and
 * blinks the active count while games are running. Adding the panel to a hierarchy starts a
 * low-priority worker thread. The worker queries the session's game store once, stores the active
 * count in a field and hands the total to the Swing thread through TotalUpdater. It then flips the
 * blink flag every half second and posts BlinkUpdater. Removing the panel clears the thread field,
 * which ends the loop. Painting fills the realm color, adds a translucent tint when the panel is
 * pressed or rolled over, and draws a fixed backdrop image on top.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Application realm panel.
 */
public class RealmPanel extends JPanel implements Runnable {
    /** Static realm backdrop. */
    private static final Image backdropImage = ImageLoader.load("jar:conf/image/gui/realm_backdrop.png");

    /** Listener List. */
    List listeners = new ArrayList();

    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger("com.fentador.desktop");

    /** Realm colors. */
    private static final Color rolloverColor = new Color(-2130706433, true);
    private static final Color pressedColor = new Color(-1593835521, true);
    private static final Color textColor = new Color(-1);
    static final Color transparentWhite;
    static final Color shadowColor;
    static final Color focusColor;
    static final Color redColor;

    static {
        transparentWhite = new Color(-1, true);
        shadowColor = new Color(1073741824, true);
        focusColor = new Color(-1593835521, true);
        redColor = new Color(-36752);
    }

    /** Realm. */
    private RealmType realm;

    /** Realm color. */
    private Color color;

    private JLabel titleLabel;
    JLabel activeLabel;
    /**
     * Active game count set by the worker. A value of -1 means the store was missing or loading
     * failed; only values above zero make the label blink.
     */
    long active;
    JLabel totalLabel;

    /**
     * The rollover and pressed flags choose which tint paintComponent lays over the realm color;
     * pressed wins when both are set.
     */
    boolean rollover = false;
    boolean pressed = false;

    /**
     * Volatile so the worker sees removeNotify clear it; the worker keeps running only while this
     * field still refers to its own thread.
     */
    private volatile Thread thread;
    /**
     * Flipped by the worker on each tick while games are active, each flip followed by a posted
     * BlinkUpdater.
     */
    boolean blink;

    public RealmPanel(RealmType realm) {
        this.realm = realm;
        this.color = new Color(realm.getColor());
        this.setOpaque(false);
        this.setBorder(null);
        // Five columns and seven rows: the title spans columns 2 to 4 of row 2, the two counts sit
        // in columns 2 and 4 of row 4, and their captions sit below them in row 6.
        this.setLayout(new FormLayout("17px, 50px, 2px, 50px, 17px", "13px, fill:24px, 2px, fill:23px, 2px, fill:16px, 14px"));
        this.titleLabel = new JLabel(Messages.get(realm.getName()));
        this.titleLabel.setForeground(textColor);
        this.titleLabel.setFont(this.titleLabel.getFont().deriveFont(Font.BOLD, 18.0F));
        this.titleLabel.setHorizontalAlignment(JLabel.LEFT);
        this.titleLabel.setVerticalAlignment(JLabel.CENTER);
        this.add(this.titleLabel, CC.xyw(2, 2, 3));
        this.activeLabel = new BlinkLabel(this, "-");
        this.activeLabel.setBorder(BorderFactory.createEmptyBorder(2, 7, 2, 7));
        this.activeLabel.setFont(this.activeLabel.getFont().deriveFont(Font.BOLD, 16.0F));
        this.activeLabel.setHorizontalAlignment(JLabel.CENTER);
        this.activeLabel.setVerticalAlignment(JLabel.CENTER);
        this.add(this.activeLabel, CC.xy(2, 4));
        this.totalLabel = new JLabel("-");
        this.totalLabel.setBorder(BorderFactory.createEmptyBorder(2, 7, 2, 7));
        this.totalLabel.setFont(this.totalLabel.getFont().deriveFont(Font.BOLD, 16.0F));
        this.totalLabel.setHorizontalAlignment(JLabel.CENTER);
        this.totalLabel.setVerticalAlignment(JLabel.CENTER);
        this.add(this.totalLabel, CC.xy(4, 4));
        JLabel activeCaption = new JLabel(Messages.get("label.Active[i18n]: Active"));
        activeCaption.setFont(activeCaption.getFont().deriveFont(10.0F));
        activeCaption.setHorizontalAlignment(JLabel.CENTER);
        this.add(activeCaption, CC.xy(2, 6));
        JLabel totalCaption = new JLabel(Messages.get("label.Total[i18n]: Total"));
        totalCaption.setFont(totalCaption.getFont().deriveFont(10.0F));
        totalCaption.setHorizontalAlignment(JLabel.CENTER);
        this.add(totalCaption, CC.xy(4, 6));
        this.addMouseListener(new RealmMouseListener(this, realm));
    }

    public void addNotify() {
        super.addNotify();
        // A new thread starts each time the panel becomes displayable. An earlier thread that is
        // still running sees the field change and stops.
        this.thread = new Thread(this);
        this.thread.setPriority(Thread.MIN_PRIORITY);
        this.thread.start();
    }

    public void removeNotify() {
        // Clearing the field is the only stop signal; the worker exits at its next loop check,
        // after any sleep already in progress.
        this.thread = null;
        super.removeNotify();
    }

    public void run() {
        // Half a second in nanoseconds. nextTime is fixed before the store query, so a slow query
        // shortens or skips the first sleep.
        long interval = 500000000L;
        long nextTime = System.nanoTime() + interval;

        try {
            Session session = App.getSession();
            GameStore store = session.getGameStore(this.realm.getId());
            if (store != null) {
                final PlayerSlot slot = session.getLogin().getUser();
                QueryFilter openFilter = new QueryFilter();
                openFilter.set(FilterKey.STARTED, true);
                openFilter.set(FilterKey.CLOSED, false);
                QueryFilter closedFilter = new QueryFilter();
                closedFilter.set(FilterKey.STARTED, true);
                closedFilter.set(FilterKey.CLOSED, true);
                GameList games = store.list(slot, openFilter, closedFilter, 0L, Integer.MAX_VALUE);
                long activeCount = 0L;

                for(int i = 0; i < games.size(); ++i) {
                    // A game counts as active only once its turn number is above zero.
                    if (FilterKey.getTurn((Game)games.get(i)) > 0) {
                        ++activeCount;
                    }
                }

                this.active = activeCount;
                final long total = store.count(slot, null, null);
                // The total is posted to the Swing thread, because Swing components must be
                // changed there.
                SwingUtilities.invokeLater(new TotalUpdater(this, total));
            } else {
                // -1 keeps the blinking off, just as a failed query does.
                this.active = -1L;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Cannot load game count.", e);
            this.active = -1L;
        }

        BlinkUpdater blinkUpdater = new BlinkUpdater(this);

        // Runs until removeNotify clears the field or a later addNotify replaces it with another
        // thread.
        for(Thread current = Thread.currentThread(); this.thread == current; ) {
            // No blinking unless at least one game is active; with 0 or -1 the loop only keeps its
            // timing.
            if (this.active > 0L) {
                this.blink = !this.blink;
                SwingUtilities.invokeLater(blinkUpdater);
            }

            // Milliseconds until the next tick. For example, with nextTime 300 ms away the loop
            // sleeps 300 ms and then moves nextTime on by one interval.
            long sleepTime = (nextTime - System.nanoTime()) / 1000000L;
            if (sleepTime <= 0L) {
                nextTime += interval;
                // If the loop has fallen more than an interval behind, the schedule restarts from
                // now instead of running many catch-up ticks back to back.
                if (nextTime < System.nanoTime()) {
                    nextTime = System.nanoTime();
                }
            } else {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop carries on and still checks the thread
                    // field.
                    logger.log(Level.WARNING, "Sleep error.", e);
                }

                nextTime += interval;
            }
        }

    }

    public void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D)graphics;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(this.color);
        // Inset by 7 px on each side with 20 px rounded corners, leaving a margin for the backdrop
        // image drawn on top.
        graphics.fillRoundRect(7, 7, this.getWidth() - 14, this.getHeight() - 14, 20, 20);
        if (this.pressed) {
            graphics.setColor(pressedColor);
            graphics.fillRoundRect(7, 7, this.getWidth() - 14, this.getHeight() - 14, 20, 20);
        } else if (this.rollover) {
            graphics.setColor(rolloverColor);
            graphics.fillRoundRect(7, 7, this.getWidth() - 14, this.getHeight() - 14, 20, 20);
        }

        // Drawn last, unscaled, at the top-left corner, so it covers the fill and the tint.
        graphics.drawImage(backdropImage, 0, 0, null);
    }
    
    /**
     * Appends the callback to the listeners list; a plain list keeps duplicates if the same
     * callback is added twice.
     */
    public void setCallback(Callback cb) {
    	listeners.add(cb);
    }
}
