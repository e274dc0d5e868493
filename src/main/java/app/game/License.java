package app.game;

/**
 * The licence the program runs with: the unlicensed trial, with where the full version is bought.
 */
public class License {

	private final String vendorName;

	private final String purchaseUrl;

	public License(String vendorName, String purchaseUrl) {
		this.vendorName = vendorName;
		this.purchaseUrl = purchaseUrl;
	}

	/** True for a full licence; the trial is not one. */
	public boolean isFull() {
		// Always false: this class is the trial, so callers treat the program as unlicensed.
		return false;
	}

	/** The name of the shop that sells the full version. */
	public String getVendorName() {
		return vendorName;
	}

	/** The address where the full version is bought. */
	public String getPurchaseUrl() {
		return purchaseUrl;
	}

	/** The day the licence ends: the trial has none. */
	public CurrentDate getExpiryDate() {
		// The NONE marker rather than a date, since the trial never ends.
		return CurrentDate.NONE;
	}
}
