/*
 * A serializable, mutable holder for one string, which may be null; the no-argument constructor
 * starts it at null.
 */
package app.game;

import java.io.Serializable;

/** Holds a single Java string value. */
public class TextValue implements Serializable {
    private String text;

    public TextValue() {
        this(null);
    }

    public TextValue(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String value) {
        this.text = value;
    }
}
