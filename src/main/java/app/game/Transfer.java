/*
 * Holds an amount moved from a user to a target player slot; only the amount has a getter.
 */
package app.game;

public class Transfer {

  private PlayerSlot user;

  private PlayerSlot target;

  private double amount;

  public void setUser(PlayerSlot user) {
    this.user = user;
  }

  public void setTarget(PlayerSlot target) {
    this.target = target;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

}
