package app.game;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.HexFormat;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Decrypts order tokens.
 */
public final class OrderCipher {

	private OrderCipher() {}

	/**
	 * Decrypts a token written as hexadecimal text with the dispatcher's public key and returns
	 * the UTF-8 text it holds. Text that is not hexadecimal throws IllegalArgumentException.
	 */
	public static String decrypt(String token, PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// parseHex takes either letter case; an odd count of digits also throws
		// IllegalArgumentException. Bytes that aren't valid UTF-8 become replacement characters.
		return new String(CipherUtil.decrypt(HexFormat.of().parseHex(token), key), StandardCharsets.UTF_8);
	}
}
