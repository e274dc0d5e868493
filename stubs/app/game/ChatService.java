package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the game server's chat service of a session: the lines of a game's chat, and the
 * answers to commands ("/help", "/who").
 */
public class ChatService {

	private final Community community;
	private final PlayerList login;

	ChatService(ServerStandIn server, PlayerList login) {
		this.community = server.getCommunity();
		this.login = login;
	}

	/**
	 * Says a line in the game's chat; a command is answered to the sender instead.
	 *
	 * @return the answer to a command, or null for a line said
	 */
	public TextValue send(long game, String text) throws ServiceException {
		synchronized (community) {
			PlayerSlot user = community.user(login);
			List lines = lines(game);
			if (text.equals("/help")) {
				return new TextValue("/help: these commands\n/who: the players in this chat");
			} else if (text.equals("/who")) {
				List names = new ArrayList();
				for (int i = 0; i < lines.size(); i++) {
					PlayerSlot sender = ((ChatMessage) lines.get(i)).getSender();
					if (!names.contains(sender.getPlayer().getName())) {
						names.add(sender.getPlayer().getName());
					}
				}
				return new TextValue("In this chat: " + names);
			} else if (text.startsWith("/")) {
				return new TextValue("Unknown command " + text + ". Type /help for help.");
			}
			lines.add(new ChatMessage(user, text));
			return null;
		}
	}

	/** The game's lines from the given one on. */
	public List getMessages(long game, int from) {
		synchronized (community) {
			List lines = lines(game);
			return new ArrayList(lines.subList(Math.min(from, lines.size()), lines.size()));
		}
	}

	private List lines(long game) {
		List lines = (List) community.chats.get(Long.valueOf(game));
		if (lines == null) {
			lines = new ArrayList();
			community.chats.put(Long.valueOf(game), lines);
		}
		return lines;
	}
}
