package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Maps act templates to their template id roots.
 */
public enum CDAActTemplateID {
	/**
	 * The act inside the resume section; it must differ from CDAComponentTemplateID.Resume, or the
	 * section would be found for the act. No specification gives this OID: it is chosen under
	 * OID.ISO_MEMBERBODY_DK_MEDCOM (1.2.208.184), beside the resume section's 1.2.208.184.18.11.1.
	 */
	Resume("1.2.208.184.18.12.1"),

	/**
	 * This semicolon closes the constant list; new templates go above it, each with its own
	 * distinct root.
	 */
	;

	private final String idString;

	private CDAActTemplateID(String idString) {
		this.idString = idString;
	}

	public String getIdString() {
		return idString;
	}
}
