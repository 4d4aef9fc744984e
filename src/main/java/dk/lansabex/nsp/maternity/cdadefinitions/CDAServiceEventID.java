package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Id roots of the documentationOf service event ids.
 */
public enum CDAServiceEventID {
	/**
	 * The root GCPParser reads the episode of care label under.
	 */
	EpisodeOfCare("1.2.208.176.7.1.10.83"),
	/**
	 * Chosen OID under the MedCom root 1.2.208.184 for the profile version id; no file of the
	 * project gives one.
	 */
	ProfileVersion("1.2.208.184.100.2"),
	;

	private final String root;

	private CDAServiceEventID(String root) {
		this.root = root;
	}

	/**
	 * The full dotted OID string, with no extension attached.
	 */
	public String getRoot() {
		return root;
	}
}
