package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Shows recent events and top rankings side by side, refreshed from a background thread tied to
 * the panel's display lifetime.
 */
public class NewsPanel extends JPanel implements Runnable
{
    private static Logger logger = Logger.getLogger("com.fentador.desktop");

    HtmlTextPane winnerArea;
    HtmlTextPane updateArea;

    private volatile Thread thread;

    public NewsPanel()
    {
        this.setOpaque(false);

        // Two equally growing columns separated by a 2px gap; zero-width edges.
        FormLayout layout = new FormLayout(
                "0px, fill:1px:grow, 2px, fill:1px:grow, 0px",
                "0px, fill:1px:grow, 0px");
        this.setLayout(layout);

        winnerArea = new HtmlTextPane();
        winnerArea.setOpaque(false);
        JScrollPane winnerPane = new JScrollPane(winnerArea);
        this.add(winnerPane,CC.xy(2,2));

        updateArea = new HtmlTextPane();
        updateArea.setOpaque(false);
        JScrollPane updatePane = new JScrollPane(updateArea);
        this.add(updatePane,CC.xy(4,2));
    }

    // the news are loaded in a background thread and refreshed at most every 10 minutes
    
    @Override
    public void addNotify()
    {
        // A new thread starts each time the panel is shown; the field identifies the live one.
        super.addNotify();

        // load the news in a thread...
        thread = new Thread(this);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    @Override
    public void removeNotify()
    {
        // Clearing the field makes the running loop exit within one sleep period.
        thread = null;
        super.removeNotify();
    }
    
    public void run()
    {
        // initially, we can get the latest and greatest message immediately
        long nextTimeRefresh = System.currentTimeMillis();
        Thread currentThread = Thread.currentThread();

        // run until the panel is removed...
        while(thread == currentThread)
        {
            // check if next refresh has arrived!
            if (nextTimeRefresh <= System.currentTimeMillis())
            {
                try
                {
                    // get session
                    Session session = App.getSession();

                    // get news
                    EventLog log = session.getLog(1);
                    long count = log.size();
                    // Takes at most the last 25 events: with 100 events it reads from offset 75,
                    // with 10 from 0.
                    long size = Math.min(count,25);
                    HistoryPage timeEvents = log.slice(count - size,size);

                    // get winners
                    Ranking ranking = session.getRanking();
                    WinnerList winners = ranking.getTop(session.getDate(),0,25);

                    // update the news - in event dispatch...
                    SwingUtilities.invokeLater(new WinnerUpdateTask(this,winners,timeEvents));

                    // make next refresh time (every n-minutes, generally)
                    nextTimeRefresh = System.currentTimeMillis() + (10 * 60 * 1000);
                }
                catch (Exception e)
                {
                    // log the problem - but display no message!
                    logger.log(Level.WARNING,"Cannot get latest and greatest: " + (e!=null ? e.getMessage() : "null"));
                }
            }

            // sleep for a while
            try
            {
                // Polling every 10 seconds bounds both how late a refresh runs and how long
                // stopping takes.
                Thread.sleep(10 * 1000);
            }
            catch (InterruptedException e)
            {
                logger.log(Level.WARNING,"Threading problem.",e);
            }
        }
    }
}
