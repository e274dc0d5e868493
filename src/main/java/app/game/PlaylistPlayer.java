package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads and plays the tracks of a playlist in a separate thread.
 */
public final class PlaylistPlayer implements Runnable
{
    private static Logger logger = Logger.getLogger("com.elvovex.lib");

    private volatile Thread thread;
    private StringList list;
    private volatile boolean paused;

    private PlaylistPlayer(StringList list)
    {
        this.list = list;
    }

    public static PlaylistPlayer create(StringList list)
    {
        return new PlaylistPlayer(list);
    }

    /**
     * A player of the one track (the files also call it the music player).
     */
    public static PlaylistPlayer load(String track)
    {
        StringList list = new StringList();
        list.add(track);
        return new PlaylistPlayer(list);
    }

    /**
     * An empty list never starts. A second start only clears pause, since the thread already
     * exists.
     */
    public synchronized void play()
    {
        if (list.size()>0)
        {
            paused = false;
            if (thread == null)
            {
                thread = new Thread(this);
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.start();
            }
        }
    }

    public synchronized void pause()
    {
        paused = true;
    }

    public synchronized void stop()
    {
        // The worker notices within about 500 ms and then stops the current track itself.
        thread = null;
    }

    public void run()
    {
        int index = 0;
        Track track = null;

        // mark that we haven't paused the track yet...
        boolean wasPaused = false;
        
        Thread current = Thread.currentThread();
        while (thread == current)
        {
            if (track == null)
            {
                // play current track
                track = Track.load(list.get(index));
                // A track that fails to load ends the player instead of skipping to the next one.
                if (track == null)
                {
                    // no track: stop the player
                    thread = null;
                }
                else
                {
                    // not paused
                    wasPaused = false;
                    
                    // play current track
                    track.play();
                }
            }
            else
            {
                if (paused)
                {
                    // pause music
                    if (!wasPaused)
                    {
                        track.pause();
                        wasPaused = true;
                    }
                }
                else
                {
                    // check if paused!
                    if (track.isFinished())
                    {
                        // in case we were paused - resume playing
                        if (wasPaused)
                        {
                            wasPaused = false;
                            track.play();
                        }
                    }
                    else if (!track.isPlaying())
                    {
                        // done with this track!
                        track.stop();
                        track = null;

                        // pick next track
                        try
                        {
                            Thread.sleep(500);
                        }
                        catch (InterruptedException e)
                        {
                            logger.log(Level.SEVERE,"Sleep error.",e);
                        }
                        // Wraps to the first track: with 3 tracks the order is 0, 1, 2, 0.
                        index = (index + 1) % list.size();
                
                        track = Track.load(list.get(index));
                        if (track == null)
                        {
                            // no track: stop the player
                            thread = null;
                        }
                        else
                        {
                            // play current track
                            track.play();
                        }
                    }
                }
            }

            // The shared fields are volatile, so the worker sees a stop or pause at its next turn.
            try
            {
                // don't hog the system!
                Thread.sleep(500);   
            }
            catch (InterruptedException e)
            {
                logger.log(Level.SEVERE,"Sleep error.",e);
            }
        }

        // dispose @ end
        if (track != null)
        {
            track.stop();
            track = null;
        }
    }
}
