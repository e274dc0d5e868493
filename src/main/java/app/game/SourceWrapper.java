/*
 * Pairs a wrapped ByteSource with a Codec and uses a DefaultCodec when none is given.
 */
package app.game;

public class SourceWrapper implements ByteSource {

  private Codec codec;

  private ByteSource stream;

  public SourceWrapper(ByteSource stream) {
    this(stream, new DefaultCodec());
  }

  public SourceWrapper(ByteSource stream, Codec codec) {
    this.stream = stream;
    this.codec = codec;
  }

}
