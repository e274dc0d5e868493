/*
 * Checks order-token decoding and the order dispatcher. A token is RSA-encrypted with a private
 * key, written as hex, and decoded with the matching public key into three hex numbers and a text.
 * The dispatcher passes the current player list from its provider, together with the order, bond
 * and locale, to a processor function and returns its result.
 */
package com.elvovex.lib.cash.order.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HexFormat;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;

import app.game.Bond;
import app.game.Order;
import app.game.OrderToken;
import app.game.PlayerList;
import app.game.PlayerListProvider;

class OrderControlTest {

	private static KeyPair keys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// Each call makes a new pair, so a second call gives a key that cannot decode the first
		// pair's tokens.
		generator.initialize(1024);
		return generator.generateKeyPair();
	}

	@Test
	void decodeTokenReadsTheNumbersAndTextAndRefusesBadTokens() throws Exception {
		KeyPair keys = keys();
		Cipher cipher = Cipher.getInstance("RSA");
		cipher.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
		// The plain text holds three hex numbers, 1f, a and ff (31, 10 and 255), then the text.
		// Only the first three bars split fields, so the text keeps its own bar.
		String hex = HexFormat.of().formatHex(cipher.doFinal("1f|a|ff|hello|you".getBytes(StandardCharsets.UTF_8)));
		// Hyphens, a newline, a space and a tab are cut into the hex; decoding still succeeds, so
		// the decoder ignores them.
		String token = hex.substring(0, 20) + "-\n" + hex.substring(20, 40) + " \t" + hex.substring(40);

		OrderToken decoded = OrderTokenDecoder.decodeToken(token, keys.getPublic());
		assertEquals(31, decoded.getFirstNumber());
		assertEquals(10, decoded.getSecondNumber());
		assertEquals(255, decoded.getThirdNumber());
		assertEquals("hello|you", decoded.getText());

		// A public key from another pair fails during RSA unpadding with BadPaddingException.
		assertThrows(BadPaddingException.class, () -> OrderTokenDecoder.decodeToken(token, keys().getPublic()));
		// ZZ is not hex, so decoding throws IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> OrderTokenDecoder.decodeToken("12-ZZ", keys.getPublic()));
	}

	@Test
	void dispatchHandsTheCurrentListToTheProcessor() throws Exception {
		PlayerList players = new PlayerList();
		Order order = new Order();
		Bond bond = new Bond(7, "Ann");
		// The processor checks that it receives the provider's player list and the order itself,
		// and turns a null locale into an OrderControlException.
		OrderDispatcher dispatcher = new OrderDispatcher((ledger, c, b, locale) -> {
			assertSame(players, ledger);
			assertSame(order, c);
			if (locale == null) {
				throw new OrderControlException("No language.");
			}
			return b.getName() + " " + locale;
		}, new PlayerListProvider(players));

		assertEquals("Ann de", dispatcher.dispatch(order, bond, "de"));
		// The processor's exception reaches the caller with its message unchanged.
		assertEquals("No language.", assertThrows(OrderControlException.class, () -> dispatcher.dispatch(order, bond, null)).getMessage());
	}
}
