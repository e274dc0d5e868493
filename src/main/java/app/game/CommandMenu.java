package app.game;

import com.fentador.desktop.Controller;

/**
 * Menu controller; each selection opens an action bound to the owner message.
 */
public class CommandMenu extends Controller
{
    private Message owner;

    public CommandMenu(Message owner)
    {
        this.owner = owner;
    }

    public Message getOwner()
    {
        return owner;
    }

    /**
     * No setup or teardown is needed when shown or hidden.
     */
    @Override
    public void onHide()
    {
    }

    @Override
    public void onShow()
    {
    }

    @Override
    public void onSelectNewGame()
    {
        show(new NewGameAction());
    }

    public void onSelectLoad()
    {
        show(new LoadGameAction(owner));
    }

    public void onSelectSave()
    {
        show(new SaveGameAction(owner));
    }

    public void onSelect(Game game)
    {
        show(new SelectGameAction(owner,game));
    }
}
