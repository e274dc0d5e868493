/*
 * A RichTextPane that accepts HTML as a string and runs it through Swing's ParserDelegator into an
 * HtmlParserCallback bound to this pane; the image resolver defaults to
 * ImageResolver.getDefault().
 */
package app.game;

import java.io.IOException;
import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.html.parser.ParserDelegator;

public class HtmlTextPane extends RichTextPane {
	private static Logger logger = Logger.getLogger("com.elvovex.lib");
	
	com.elvovex.lib.base.gui.swing.image.ImageResolver resolver;
	
	public HtmlTextPane() {
		this(com.elvovex.lib.base.gui.swing.image.ImageResolver.getDefault());
	}
	
	public HtmlTextPane(com.elvovex.lib.base.gui.swing.image.ImageResolver resolver) {
		this.resolver = resolver;
	}
	
	public void setHtmlText(String html) {
		try {
			ParserDelegator parser = new ParserDelegator();
			// The final false argument tells the parser not to ignore charset declarations.
			parser.parse(new StringReader(html), new HtmlParserCallback(this), false);
		} catch (IOException ex) {
			// The only source is an in-memory StringReader, so a failure is logged and the method
			// returns without rethrowing.
			logger.log(Level.SEVERE, "I/O error for simple string.", ex);	
		}
	}
}
