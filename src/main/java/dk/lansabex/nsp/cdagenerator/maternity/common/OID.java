/*
 * Constants of ISO object identifiers that are written as roots or code-system values in the
 * generated documents. YDERNUMMER and MEDCOM_MESSAGE_CODES are built by appending arcs to
 * ISO_MEMBERBODY_DK_MEDCOM, so changing that root moves both of them.
 */
package dk.lansabex.nsp.cdagenerator.maternity.common;

public class OID {
  /** Service Organisationsregisteret (SOR). */
  public static final String SOR = "1.2.208.176.1.1";
  /** CPR */
  public static final String CPR = "1.2.208.176.1.2";
  /** Yder */
  public static final String YDER = "1.2.208.176.1.4";
  /**
   * The root that the two derived constants at the end extend.
   */
  public static final String ISO_MEMBERBODY_DK_MEDCOM = "1.2.208.184";
  /** Confidentiality code */
  public static final String CONFIDENTIALITYCODE = "2.16.840.1.113883.5.25";
  public static final String ADMINISTRATIVE_GENDER = "2.16.840.1.113883.5.1";
  public static final String HL7_REGISTEREDE_RMIMS = "2.16.840.1.113883.1.3";
  public static final String SNOMED_CT = "2.16.840.1.113883.6.96";
  public static final String LOINC = "2.16.840.1.113883.6.1";
  public static final String NPU_TERMINOLOGY = "1.2.208.176.2.1";
  public static final String MEDCOM_DK_CPD_TEMPLATEID = "1.2.208.184.15.1";
  public static final String MEDCOM_DK_RESUME_TEMPLATEID = "1.2.208.184.15.1";
  /** Ydernummer */
  public static final String YDERNUMMER = ISO_MEMBERBODY_DK_MEDCOM + ".15.8";
  /**
   * Resolves to the MedCom root followed by ".100.1".
   */
  public static final String MEDCOM_MESSAGE_CODES = ISO_MEMBERBODY_DK_MEDCOM + ".100.1";
}
