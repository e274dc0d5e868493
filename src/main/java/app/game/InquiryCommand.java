/*
 * A diplomacy command that answers a DiplomaticMessage in an empire's inquiry list. It stores the
 * empire and the inquiry as list indexes rather than references, and resolves them against any
 * Game through getEntityOf and getInquiryEntry. applyEffect posts a Report of the outcome to the
 * recipient's inbox and applies the inquiry only when it was confirmed.
 */
package app.game;

public class InquiryCommand extends DiplomacyAction {

  private int inquiry;

  private boolean confirm;

  /**
   * indexOf gives -1 when the empire or the message is not in its list, and a later get(-1) on
   * those lists would throw.
   */
  public static InquiryCommand create(Game gameState, Empire entity, int sequence, DiplomaticMessage item, boolean confirm) {
    InquiryCommand c = new InquiryCommand();
    c.entity = gameState.getEntities().indexOf(entity);
    c.sequence = sequence;
    c.inquiry = entity.getInquiries().indexOf(item);
    c.confirm = confirm;
    return c;
  }

  public int getInquiry() {
    return inquiry;
  }

  public boolean isConfirm() {
    return confirm;
  }

  public DiplomaticMessage getInquiryEntry(Game state) {
    return (DiplomaticMessage) getEntityOf(state).getInquiries().get(inquiry);
  }

  @Override
  protected CommandList createCommands(Game gameState) {
    CommandList list = new CommandList();

    InquiryResponseCommand command = new InquiryResponseCommand();
    command.setEntity(entity);
    command.setInquiry(inquiry);
    command.setConfirm(confirm);
    list.add(command);

    command.execute(gameState);

    return list;
  }

  @Override
  public int getRequiredAmount() {
    return 0;
  }

  @Override
  protected void applyEffect(Game state) {
    DiplomaticMessage inquiry = getInquiryEntry(state);

    // add the inquiry log entry...
    Report log = new Report();
    log.setSender(inquiry.getSender());
    log.setRecipient(inquiry.getRecipient());
    log.setText(inquiry.describeOutcome(confirm));
    log.setTurn(state.getTurn());
    log.getRecipient().getInbox().add(log);

    // resolve the inquiry if the player confirmed...
    if (confirm) {
      inquiry.apply(state);
    }
  }

  @Override
  protected boolean canApply(Game state) {
    // Only a confirmation has to meet the inquiry's own conditions; a refusal can always be
    // applied.
    if (confirm) {
      // must be able to confirm to fullfil conditions
      DiplomaticMessage item = getInquiryEntry(state);
      return item.canApply(state);
    } else {
      return true;
    }
  }

  @Override
  public boolean conflictsWith(Game state, EntityAction cmd) {
    // never conflicts ...
    return false;
  }

}
