package com.fentador.desktop;

/**
 * Abstract <tt>Screen</tt> base class.
 *
 */
public abstract class StandardScreen extends Screen {
}
