package app.game;

import java.util.ArrayList;

/**
 * Object List
 */
public class ObjectList extends ArrayList {}
