package app.game;

import com.fentador.desktop.Controller;

/**
 * The local games' menu: each selection shows an action of the owner screen (new game, load,
 * save, a game selected) in the owner's action area.
 */
public class CommandMenu extends Controller
{
    private LocalGamesScreen owner;

    public CommandMenu(LocalGamesScreen owner)
    {
        this.owner = owner;
    }

    public LocalGamesScreen getOwner()
    {
        return owner;
    }

    /**
     * No setup or teardown is needed when shown or hidden.
     */
    public void onHide()
    {
    }

    public void onShow()
    {
    }

    public void onSelectNewGame()
    {
        navigateTo(new NewGameAction(owner));
    }

    public void onSelectLoad()
    {
        navigateTo(new LoadGameAction(owner));
    }

    public void onSelectSave()
    {
        navigateTo(new SaveGameAction(owner));
    }

    public void onSelect(Game game)
    {
        navigateTo(new SelectGameAction(owner,game));
    }
}
