/*
 * Wraps a Sender so that each of its four operations first runs the guard's check and only then
 * forwards the same arguments to the wrapped sender. If the check throws, the call never reaches
 * the target.
 */
package app.game;

import java.io.IOException;

public class CheckedSender extends DelegatingService implements Sender
{
    private Guard guard;
    private Sender target;

    public CheckedSender(Sender sender)
    {
        // With no guard supplied, a NoopGuard is used.
        this(sender,new NoopGuard());
    }

    public CheckedSender(Sender sender, Guard check)
    {
        // The sender and guard also go to the DelegatingService superclass; the fields below keep
        // them for the forwarding methods.
        super(sender,check);
        target = sender;
        guard = check;
    }

    public void send(PlayerList playerList, String name, String header, Bond recipient, Object content) throws SenderException, IOException
    {
        guard.check();
        target.send(playerList,name,header,recipient,content);
    }

    public void sendItem(PlayerList playerList, Game item) throws SenderException, IOException
    {
        guard.check();
        target.sendItem(playerList,item);
    }

    public void sendItemKeyed(PlayerList playerList, Game item, String titleKey, Bond recipient, Object content) throws SenderException, IOException
    {
        guard.check();
        target.sendItemKeyed(playerList,item,titleKey,recipient,content);
    }

    public void receiveItem(PlayerList playerList, Game item, Bond sender) throws SenderException, IOException
    {
        guard.check();
        target.receiveItem(playerList,item,sender);
    }
}
