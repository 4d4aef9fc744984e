package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Template ids of the documentationOf service events.
 */
public enum CDADocumentationOfTemplateID {
	/**
	 * Chosen OID under the MedCom root 1.2.208.184, next to the profile version (.10.1.10) and
	 * profile start and end time (.10.1.11) templates; no file of the project gives one.
	 */
	EpisodeOfCare("1.2.208.184.10.1.12"),
	;

	private final String templateId;

	private CDADocumentationOfTemplateID(String templateId) {
		this.templateId = templateId;
	}

	/**
	 * Returns the root as a dotted OID string, 1.2.208.184.10.1.12 for EpisodeOfCare.
	 */
	public String getTemplateId() {
		return templateId;
	}
}
