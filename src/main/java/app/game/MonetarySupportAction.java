/*
 * An empire action that gives money to another empire. createCommands builds a MonetaryEffect with
 * the acting entity, recipient index and amount and executes it at once. applyEffect puts a report
 * in the sender's inbox and deducts the amount from the sender. It is allowed only for a living
 * empire and amounts from 0 to 2000, needs a fixed 20, and never conflicts with other actions.
 */
package app.game;

public class MonetarySupportAction extends EntityAction
{
    /**
     * Index of the receiving empire in game.getEntities().
     */
    private int recipient;
    private long money;

    public int getRecipient()
    {
        return recipient;
    }

    public long getMoney()
    {
        return money;
    }

    public void setRecipient(int recipient)
    {
        this.recipient = recipient;
    }

    public void setMoney(long money)
    {
        this.money = money;
    }

    private Report buildReport(Game game)
    {
        Report report = new Report();
        report.setRecipient(game.getEntities().get(recipient));
        report.setSender(getEntityOf(game));
        // The amount is appended as a raw number, for example "...: 500".
        report.setText(Messages.get("text.MonetarySupportSent[i18n]: Monetary support sent") + ": " + money);

        // Dated to the current turn.
        report.setTurn(game.getTurn());
        return report;
    }

    @Override
    protected CommandList createCommands(Game game)
    {
        CommandList commands = new CommandList();

        MonetaryEffect effect = new MonetaryEffect();
        effect.setEntity(entity);
        effect.setRecipient(recipient);
        effect.setMoney(money);
        commands.add(effect);
        effect.execute(game); // the recipient gets the money

        return commands;
    }

    @Override
    public int getRequiredAmount()
    {
        return 20;
    }

    @Override
    protected void applyEffect(Game game)
    {
        // send report
        Report report = buildReport(game);
        // The report goes into the sender's own inbox, though its recipient field names the
        // receiving empire.
        report.getSender().getInbox().add(report);

        // remove money from entity
        report.getSender().setMoney(report.getSender().getMoney()-money);
    }

    @Override
    protected boolean canApply(Game game)
    {
        // entity must not have accepted defeat at this time
        return (!getEntityOf(game).isDead()) &&
               (money>=0) && (money<=2000); // give money must be between 0 and 2000
    }

    @Override
    public boolean conflictsWith(Game game, EntityAction other)
    {
        // no conflicts!
        return false;
    }
}
