package com.elvovex.lib.cash.order.control;

import app.game.OrderCipher;
import app.game.OrderToken;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Takes an order token that is in string form and generates an order token object with data from the token.
 */
public class OrderTokenDecoder {

	private OrderTokenDecoder() {
	}

	/**
	 * Takes an encrypted token (in string form) and converts it to decrypted order data.
	 * @param token the token to be converted.
	 * @param key dispatcher public key.
	 * @return a order token.
	 * @throws BadPaddingException if the padding is bad.
	 * @throws InvalidKeyException if the key is invalid.
	 * @throws NoSuchAlgorithmException if the algorithm is invalid.
	 * @throws IllegalBlockSizeException if the block is wrong.
	 * @throws NoSuchPaddingException if the padding is not available.
	 */
	public static OrderToken decodeToken(String token, PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException, 
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// turn the token string into the decrypted token data
		token = token.replace("-", "").replace("\r\n", "").replace("\n", "").replace("\t", "").replace(" ", "");
		// The decrypted text holds three hexadecimal numbers and a trailing text, separated by
		// '|', for example "1f|a|ff|hello" gives 31, 10, 255 and "hello".
		String parts = OrderCipher.decrypt(token, key);
		OrderToken orderToken = new OrderToken();

		// fill in the info from the token and return
		orderToken.setFirstNumber(Long.parseLong(parts.substring(0, parts.indexOf('|')), 16));
		parts = parts.substring(parts.indexOf('|') + 1);
		orderToken.setSecondNumber(Long.parseLong(parts.substring(0, parts.indexOf('|')), 16));
		parts = parts.substring(parts.indexOf('|') + 1);
		orderToken.setThirdNumber(Long.parseLong(parts.substring(0, parts.indexOf('|')), 16));
		// Everything after the third '|' is kept as the text, so the text itself may contain '|'.
		orderToken.setText(parts.substring(parts.indexOf('|') + 1));
		
		return orderToken;
	}

}
