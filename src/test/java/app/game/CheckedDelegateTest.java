/*
 * Checks that CheckedDelegate puts a guard in front of a Service, so that the guard lambda runs
 * before each forwarded call and a throwing guard keeps the call from the service. The anonymous
 * Service and the guard append to one calls list, so its final order records how they interleave.
 * The one-element open array lets the test switch the guard to failing between calls.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CheckedDelegateTest {

	@Test
	void theGuardRunsBeforeEveryCallAndAFailingCheckStopsIt() throws Exception {
		List<String> calls = new ArrayList<>();
		TextValue answer = new TextValue("answer");
		Service service = new Service() {
			public void handle(PlayerList from, SessionState state, Command command) {
				calls.add("handle");
			}

			public TextValue query(PlayerList from, SessionState state, Command command) {
				calls.add("query");
				return answer;
			}

			public ServiceResult handleWithTimeout(PlayerList from, SessionState state, PlayerSlot slot, long timeout) {
				calls.add("timeout");
				return new ServiceResult();
			}
		};
		boolean[] open = {true};
		CheckedDelegate checked = new CheckedDelegate(service, () -> {
			calls.add("check");
			if (!open[0]) {
				throw new IOException("closed");
			}
		});

		checked.handle(new PlayerList(), new SessionState(), new Command());
		assertSame(answer, checked.query(new PlayerList(), new SessionState(), new Command()));
		open[0] = false;
		assertEquals("closed", assertThrows(IOException.class,
				() -> checked.handleWithTimeout(new PlayerList(), new SessionState(), new PlayerSlot(null), 5)).getMessage());
		// The last call leaves only "check" in the list because the guard's IOException stops
		// handleWithTimeout before it reaches the service.
		assertEquals(List.of("check", "handle", "check", "query", "check"), calls);
	}
}
