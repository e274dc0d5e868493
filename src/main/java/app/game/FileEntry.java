package app.game;

/**
 * A file of a data source, read in blocks.
 */
public class FileEntry {
}
