package app.game;

/**
 * The codec used when none is given: the bytes as they are.
 */
public class DefaultCodec extends Codec {

}
