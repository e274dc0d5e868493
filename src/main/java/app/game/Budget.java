/*
 * Holds a money amount plus separate income and spending items as plain long fields, and derives
 * totals from them.
 */
package app.game;

import java.io.Serializable;

public class Budget implements Serializable {

	private long money;
	private long taxIncome;
	private long vassalIncome;
	private long economySpending;
	private long militarySpending;
	private long vassalPayment;
	
	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public long getTaxIncome() {
		return taxIncome;
	}
	
	public void setTaxIncome(long taxIncome) {
		this.taxIncome = taxIncome;
	}
	
	public long getVassalIncome() {
		return vassalIncome;
	}

	public void setVassalIncome(long vassalIncome) {
		this.vassalIncome = vassalIncome;
	}

	public long getEconomySpending() {
		return economySpending;
	}
	
	public void setEconomySpending(long economySpending) {
		this.economySpending = economySpending;
	}
	
	public long getMilitarySpending() {
		return militarySpending;
	}
	
	public void setMilitarySpending(long militarySpending) {
		this.militarySpending = militarySpending;
	}

	public long getVassalPayment() {
		return vassalPayment;
	}

	public void setVassalPayment(long vassalPayment) {
		this.vassalPayment = vassalPayment;
	}

	/**
	 * The balance is just the stored money, with no other terms.
	 */
	public long getBalance() {
		return money;
	}
	
	public long getTotalIncome() {
		return taxIncome + vassalIncome;
	}

	public long getTotalSpending() {
		return economySpending + militarySpending + vassalPayment;
	}
	
	/**
	 * Example: money 100, tax 30, vassal income 10, spending 20 + 15 + 5 gives 100 + 40 - 40 =
	 * 100.
	 */
	public long getProfit() {
		return getBalance() + getTotalIncome() - getTotalSpending();
	}
	
}
