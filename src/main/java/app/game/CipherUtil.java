package app.game;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * A couple of general cipher utility methods. 
 * 
 */
public final class CipherUtil {

	// we don't want to instantiate this class
	private CipherUtil() {}

	/**
	 * Decrypts the input using the provided key.
	 * @param bytes the input array.
	 * @param key the key.
	 * @return the output array.
	 */
	public static byte[] decrypt(byte[] bytes, Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// decrypt using the provided key...
		Cipher cipher = Cipher.getInstance(key.getAlgorithm());
		cipher.init(Cipher.DECRYPT_MODE , key); 
		// Decrypts the whole array in one call. A new Cipher is created on every call, so nothing
		// is shared between threads.
		return cipher.doFinal(bytes);
	}
}
