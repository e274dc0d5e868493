package app.game;

public class MonetarySupportAction extends EntityAction
{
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

    /**
     * The recipient is an index into the empire list; the text shows the raw amount.
     */
    private Report buildReport(Turn game)
    {
        Report report = new Report();
        report.setRecipient((Empire) game.getEmpires().get(recipient));
        report.setSender(getEntityOf(game));
        report.setText(Messages.get("text.MonetarySupportSent[i18n]: Monetary support sent") + ": " + money);

        report.setTurn(game.getTurn());
        return report;
    }

    @Override
    protected EffectList buildMessages(Turn game)
    {
        EffectList messages = new EffectList();

        MonetaryEffect m = new MonetaryEffect();
        m.setEntity(entity);
        m.setRecipient(recipient);
        m.setMoney(money);
        messages.add(m);
        // The effect is applied right away, while the list is built, as well as being returned.
        m.applyEffect(game); // pre-process this action!

        return messages;
    }

    @Override
    public int getRequiredAmount()
    {
        // Fixed amount of 20, whatever the amount of money sent.
        return 20;
    }

    @Override
    protected void applyEffect(Turn game)
    {
        // send report
        Report report = buildReport(game);
        report.getSender().getInbox().add(report);

        // remove money from entity
        report.getSender().setMoney(report.getSender().getMoney()-money);
    }

    @Override
    protected boolean canApply(Turn game)
    {
        // entity must not have accepted defeat at this time
        return (!game.getActor().isDead()) &&
               (money>=0) && (money<=2000); // give money must be between 0 and 2000
    }

    @Override
    public boolean conflictsWith(Turn game, EntityAction other)
    {
        // no conflicts!
        return false;
    }
}
