package dk.lansabex.nsp.cdagenerator.maternity.gcp;

/**
 * Status of a care plan or activity, as GCPData.RequestStatus lists it. The code is the HL7
 * ActStatus code that createDocument writes as the document status.
 */
public enum RequestStatus {
    /**
     * Constant names are capitalised and the codes are lower case, so look a status up by its
     * code, not with valueOf.
     */
    New("new"),
    Cancelled("cancelled"),
    Active("active"),
    Aborted("aborted"),
    Completed("completed"),
    Nullified("nullified"),
    Obsolete("obsolete");

    private final String code;

    RequestStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
