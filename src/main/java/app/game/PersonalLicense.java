package app.game;

/**
 * A full licence made out to a person; the licence server issues none here.
 */
public class PersonalLicense extends License {

	private final Bond owner;

	public PersonalLicense(String vendorName, String purchaseUrl, Bond owner) {
		super(vendorName, purchaseUrl);
		// Fixed at construction; the licence cannot pass to another person.
		this.owner = owner;
	}

	/** The person the licence is made out to. */
	public Bond getOwner() {
		return owner;
	}
}
