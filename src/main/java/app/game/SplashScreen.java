/*
 * Splash panel that draws a background image and fades a flash image in and out over it. The
 * constructor starts a thread that waits 300 ms, then advances an iteration counter every 50 ms
 * until it reaches 25, requesting a repaint at each step. Paint turns the counter into an alpha
 * value, and the create factory always plays the startup sound.
 */
package app.game;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JPanel;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;

public final class SplashScreen extends JPanel implements Runnable {
	
	private Image background = ImageLoader.load("jar:conf/image/gui/splash_screen.jpg");
	private Image animation = ImageLoader.load("jar:conf/image/gui/splash_screen_flash.png");
	
	private int iteration;
	
	private SplashScreen(boolean withSound) {
		super();
		
		// start thread...
		(new Thread(this)).start();
		
		// we want to play our little sound
		if (withSound) {
			// play the sound...
			Sound.load("jar:conf/sound/audio_noble_master.mp3").play();
		}
	}
	
	public static SplashScreen create() {
		return new SplashScreen(true);
	}
	
	public Dimension getPreferredSize() {
		return new Dimension(background.getWidth(null), background.getHeight(null));
	}
	
	public void run() {
		try {
			// initial wait
			Thread.sleep(300);
		} catch (Exception e) {
			// An interrupt during the first wait ends the animation before any frame is drawn.
			return;
		}
		
		while (iteration < 25) {
			// wait some time...
			try {
				Thread.sleep(50);
				repaint();
			} catch (Exception e) {
				// An interrupt here ends the loop early and leaves the counter where it stopped.
				return;
			}
			
			// next iteration...
			iteration++;
		}
	}
	
	public void paint(Graphics graphics) {
		Graphics2D g = (Graphics2D)graphics;
		
		// paint background
		g.drawImage(background, 0, 0, this);
		
		// paint animation
		float alpha = 0f;
		if (iteration < 12) {
			// Alpha rises to 11/41 at iteration 11, falls from 12/41 at iteration 12 to 1/41 at
			// 23, and is 0 from 24 on.
			alpha = iteration / 41f;
		} else if (iteration < 24) {
			alpha = (24 - iteration) / 41f;
		}
		
		if (alpha > 0f) {
			Composite saveComposite = g.getComposite();
			g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
			g.drawImage(animation, 157, 68, this);
			// Restoring the saved composite keeps the alpha from affecting later painting.
			g.setComposite(saveComposite);
		}
	}
}
