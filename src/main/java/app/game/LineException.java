/*
 * A checked exception that carries a line number; the constructors that take no number record 0.
 */
package app.game;

public class LineException extends Exception {

  private long line;
  
  public LineException(String message) {
    this(message, 0);
  }
  
  public LineException(String message, long line) {
    super(message);
    this.line = line;
  }
  
  public LineException(Throwable t) {
    super(t);
    this.line = 0;
  }
  
  public long getLine() {
    return line;
  }
  
}
