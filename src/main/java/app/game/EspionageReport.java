/*
 * Carries out a spy action against one empire. Depending on the espionage type, it charges the
 * acting empire the matching cost from the game rules, gathers facts about the target and builds a
 * localized text report. The report is then stored as a message to the acting empire itself, dated
 * to the previous turn. The target is picked by objective, an index into the game's entity list,
 * and the required amount comes from the espionage type's points.
 */
package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EspionageReport extends SpyAction
{
    private static Logger logger = Logger.getLogger("com.fentador.core");

    /**
     * Index of the target empire in game.getEntities(); set through setObjective before the action
     * runs.
     */
    private int objective;
    private EspionageType espionage;

    public void setObjective(int objective)
    {
        this.objective = objective;
    }

    public void setEspionage(EspionageType type)
    {
        espionage = type;
    }

    public Empire findTarget(Game game)
    {
        return game.getEntities().get(objective);
    }

    @Override
    public int getRequiredAmount()
    {
        // Reads the espionage field, so setEspionage must have been called before this is asked.
        return espionage.getPoints();
    }

    @Override
    protected void applyEffect(Game game)
    {
        GameRules prices = game.getRules();

        Empire target = findTarget(game);
        Empire source = getEntityOf(game);

        String name = target.getName();
        // A target without a ruler shows the literal "unknown" instead of failing on a null ruler.
        String ruler = (target.getRuler() != null) ? target.getRuler().getName() : "unknown";

        String report;

        if (espionage == EspionageType.WEALTH)
        {
            // WEALTH... costs for our country...
            source.setMoney(source.getMoney() - prices.wealthCost());

            long money = target.getMoney();
            long population = game.population(target);
            long production = game.production(target);

            report = Messages.get("text.EspionageReportWealth[i18n]: Espionage report - WEALTH") + "\n" +
                     Messages.get("label.Entity[i18n]: Empire") + ": " + name + "\n" +
                     Messages.get("label.Ruler[i18n]: Ruler") + ": " + ruler + "\n" +
                     Messages.get("label.Money[i18n]: Money") + ": " + TextFormat.formatNumber(money) + "\n" +
                     Messages.get("label.Population[i18n]: Population") + ": " + TextFormat.formatNumber(population) + "\n" +
                     Messages.get("label.Production[i18n]: Production") + ": " + TextFormat.formatNumber(production) + "\n";
        }
        else if (espionage == EspionageType.MILITARY)
        {
            // MILITARY
            source.setMoney(source.getMoney() - prices.militaryCost());

            long military = game.military(target);
            int provinceCount = game.provinces(target).size();

            report = Messages.get("text.EspionageReportMilitary[i18n]: Espionage report - MILITARY") + "\n" +
                     Messages.get("label.Entity[i18n]: Empire") + ": " + name + "\n" +
                     Messages.get("label.Ruler[i18n]: Ruler") + ": " + ruler + "\n" +
                     Messages.get("label.Military[i18n]: Military") + ": " + TextFormat.formatNumber(military) + "\n" +
                     Messages.get("label.Provinces[i18n]: Provinces") + ": " + TextFormat.formatNumber(provinceCount) + "\n";
        }
        else if (espionage == EspionageType.MESSAGES)
        {
            // MESSAGES
            source.setMoney(source.getMoney() - prices.messagesCost());

            // The header shows getTurn() - 1, the same turn whose inbox messages are read below;
            // on turn 8 the report covers turn 7.
            report = Messages.get("text.EspionageReportMESSAGES[i18n]: Espionage report - MESSAGES") + "\n" +
                     Messages.get("label.Entity[i18n]: Empire") + ": " + name + "\n" +
                     Messages.get("label.Ruler[i18n]: Ruler") + ": " + ruler + "\n" +
                     Messages.get("label.Turn[i18n]: Turn") + ": " + (game.getTurn()-1) + "\n\n";

            MessageList<Report> messages = target.getInbox().messagesAt(game.getTurn()-1);
            // Each message is numbered from 1 and appended as "sender -> recipient", its text and
            // a "--" separator; with no messages the report holds only the header.
            for (int i=0; i<messages.size(); i++)
            {
                Report message = messages.get(i);
                Empire sender = message.getSender();
                Empire recipient = message.getRecipient();

                report += Messages.get("label.Message[i18n]: Message") + " " + (i+1) + ": " + sender.getName() + " -> " + recipient.getName() + "\n" +
                          message.getText() + "\n" +
                          "--\n";
            }
        }
        else if (espionage == EspionageType.RULER)
        {
            // RULER
            source.setMoney(source.getMoney() - prices.rulerCost());
                        
            // A target without a capital shows "unknown" as its ruler province.
            String provinceName = (target.getCapital()!=null) ? target.getCapital().getName() : "unknown";

            report = Messages.get("text.EspionageReportRuler[i18n]: Espionage report - RULER") + "\n" +
                     Messages.get("label.Entity[i18n]: Empire") + ": " + name + "\n" +
                     Messages.get("label.Ruler[i18n]: Ruler") + ": " + ruler + "\n" +
                     Messages.get("label.RulerProvince[i18n]: Ruler Province") + ": " + provinceName + "\n";
        }
        else
        {
            // Any other type, including a null espionage, charges nothing, logs at SEVERE and
            // still delivers an error text to the inbox.
            logger.log(Level.SEVERE,"Espionage type not implemented: " + espionage);
            report = "ERROR: Espionage type not implemented: " + espionage;
        }

        // send report to source empire
        Report m = new Report();
        // Sender and recipient are both the acting empire, so the report shows up as a message to
        // itself.
        m.setRecipient(source);
        m.setSender(source);
        m.setText(report);

        // Dated to the previous turn, matching the turn shown in the MESSAGES header.
        m.setTurn(game.getTurn()-1);

        source.getInbox().add(m);
    }

}
