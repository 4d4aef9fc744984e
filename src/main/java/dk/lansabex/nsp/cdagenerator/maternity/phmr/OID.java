/*
 * Holds the OID strings used as template ids and code systems when building PHMR documents, as
 * public constants with no behaviour of their own.
 */
package dk.lansabex.nsp.cdagenerator.maternity.phmr;

// This class contains the OIDs used in the PHMR/QRDA document specification
public class OID {

    public static final String DK_PHMR = "1.2.208.184.11.1";
    public static final String PHMR = "2.16.840.1.113883.10.20.9";
    public static final String VITAL_SIGNS_SECTION = "2.16.840.1.113883.10.20.1.16";
    public static final String OPERATIVE_NOTE = "2.16.840.1.113883.10.20.9.7";
    public static final String HANDP = "2.16.840.1.113883.10.20.9.2";
    public static final String NUMERIC_OBSERVATION = "2.16.840.1.113883.10.20.9.8";

    /**
     * The plain and _DEEP constants are two distinct identifiers for the medical equipment
     * section, so a caller picks one by name.
     */
    public static final String MEDICAL_EQUIPMENT_SECTION = "2.16.840.1.113883.10.20.1.7";
    public static final String MEDICAL_EQUIPMENT_SECTION_DEEP = "2.16.840.1.113883.10.20.9.1";

    public static final String RESULTS_SECTION = "2.16.840.1.113883.10.20.1.14";
    public static final String QRDACatIIITemplateRoot = "2.16.840.1.113883.10.20.9.14";
    public static final String RESULT_OBSERVATION = "2.16.840.1.113883.10.20.1.31";
    public static final String MDC_DYNAMIC = "2.16.840.1.113883.6.24";

}
