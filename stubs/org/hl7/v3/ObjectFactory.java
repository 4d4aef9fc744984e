// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the classes of this package, and the name and address parts that EN and AD hold as
 * JAXBElements in their mixed content.
 */
@XmlRegistry
public class ObjectFactory {

    private static final String NS = "urn:hl7-org:v3";

    public AD createAD() {
        return new AD();
    }

    public ADXP createADXP() {
        return new ADXP();
    }

    public AdxpCity createAdxpCity() {
        return new AdxpCity();
    }

    public AdxpCountry createAdxpCountry() {
        return new AdxpCountry();
    }

    public AdxpPostalCode createAdxpPostalCode() {
        return new AdxpPostalCode();
    }

    public AdxpStreetAddressLine createAdxpStreetAddressLine() {
        return new AdxpStreetAddressLine();
    }

    public BN createBN() {
        return new BN();
    }

    public CD createCD() {
        return new CD();
    }

    public CE createCE() {
        return new CE();
    }

    public ClinicalDocument createClinicalDocument() {
        return new ClinicalDocument();
    }

    public ED createED() {
        return new ED();
    }

    public EN createEN() {
        return new EN();
    }

    public ENXP createENXP() {
        return new ENXP();
    }

    public EnFamily createEnFamily() {
        return new EnFamily();
    }

    public EnGiven createEnGiven() {
        return new EnGiven();
    }

    public EnPrefix createEnPrefix() {
        return new EnPrefix();
    }

    public EnSur createEnSur() {
        return new EnSur();
    }

    public II createII() {
        return new II();
    }

    public INT createINT() {
        return new INT();
    }

    public IVLTS createIVLTS() {
        return new IVLTS();
    }

    public IVXBTS createIVXBTS() {
        return new IVXBTS();
    }

    public ON createON() {
        return new ON();
    }

    public PN createPN() {
        return new PN();
    }

    public POCDMT000040Act createPOCDMT000040Act() {
        return new POCDMT000040Act();
    }

    public POCDMT000040AssignedAuthor createPOCDMT000040AssignedAuthor() {
        return new POCDMT000040AssignedAuthor();
    }

    public POCDMT000040AssignedCustodian createPOCDMT000040AssignedCustodian() {
        return new POCDMT000040AssignedCustodian();
    }

    public POCDMT000040AssignedEntity createPOCDMT000040AssignedEntity() {
        return new POCDMT000040AssignedEntity();
    }

    public POCDMT000040Author createPOCDMT000040Author() {
        return new POCDMT000040Author();
    }

    public POCDMT000040Component2 createPOCDMT000040Component2() {
        return new POCDMT000040Component2();
    }

    public POCDMT000040Component3 createPOCDMT000040Component3() {
        return new POCDMT000040Component3();
    }

    public POCDMT000040Component4 createPOCDMT000040Component4() {
        return new POCDMT000040Component4();
    }

    public POCDMT000040Component5 createPOCDMT000040Component5() {
        return new POCDMT000040Component5();
    }

    public POCDMT000040Custodian createPOCDMT000040Custodian() {
        return new POCDMT000040Custodian();
    }

    public POCDMT000040CustodianOrganization createPOCDMT000040CustodianOrganization() {
        return new POCDMT000040CustodianOrganization();
    }

    public POCDMT000040DocumentationOf createPOCDMT000040DocumentationOf() {
        return new POCDMT000040DocumentationOf();
    }

    public POCDMT000040Encounter createPOCDMT000040Encounter() {
        return new POCDMT000040Encounter();
    }

    public POCDMT000040Entry createPOCDMT000040Entry() {
        return new POCDMT000040Entry();
    }

    public POCDMT000040InfrastructureRootTypeId createPOCDMT000040InfrastructureRootTypeId() {
        return new POCDMT000040InfrastructureRootTypeId();
    }

    public POCDMT000040Observation createPOCDMT000040Observation() {
        return new POCDMT000040Observation();
    }

    public POCDMT000040Organization createPOCDMT000040Organization() {
        return new POCDMT000040Organization();
    }

    public POCDMT000040Organizer createPOCDMT000040Organizer() {
        return new POCDMT000040Organizer();
    }

    public POCDMT000040Participant2 createPOCDMT000040Participant2() {
        return new POCDMT000040Participant2();
    }

    public POCDMT000040ParticipantRole createPOCDMT000040ParticipantRole() {
        return new POCDMT000040ParticipantRole();
    }

    public POCDMT000040Patient createPOCDMT000040Patient() {
        return new POCDMT000040Patient();
    }

    public POCDMT000040PatientRole createPOCDMT000040PatientRole() {
        return new POCDMT000040PatientRole();
    }

    public POCDMT000040Performer2 createPOCDMT000040Performer2() {
        return new POCDMT000040Performer2();
    }

    public POCDMT000040Person createPOCDMT000040Person() {
        return new POCDMT000040Person();
    }

    public POCDMT000040PlayingEntity createPOCDMT000040PlayingEntity() {
        return new POCDMT000040PlayingEntity();
    }

    public POCDMT000040RecordTarget createPOCDMT000040RecordTarget() {
        return new POCDMT000040RecordTarget();
    }

    public POCDMT000040Section createPOCDMT000040Section() {
        return new POCDMT000040Section();
    }

    public POCDMT000040ServiceEvent createPOCDMT000040ServiceEvent() {
        return new POCDMT000040ServiceEvent();
    }

    public POCDMT000040StructuredBody createPOCDMT000040StructuredBody() {
        return new POCDMT000040StructuredBody();
    }

    public PQ createPQ() {
        return new PQ();
    }

    public ST createST() {
        return new ST();
    }

    public StatusCode createStatusCode() {
        return new StatusCode();
    }

    public StrucDocText createStrucDocText() {
        return new StrucDocText();
    }

    public TEL createTEL() {
        return new TEL();
    }

    public TS createTS() {
        return new TS();
    }

    /**
     * The schema also allows delimiter and suffix parts and a validTime element inside an EN; this
     * stub declares only given, family, prefix and sur for EN, so those other parts have no
     * factory method here.
     */
    @XmlElementDecl(namespace = NS, name = "given", scope = EN.class)
    public JAXBElement<EnGiven> createENGiven(EnGiven value) {
        return new JAXBElement<>(new QName(NS, "given"), EnGiven.class, EN.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "family", scope = EN.class)
    public JAXBElement<EnFamily> createENFamily(EnFamily value) {
        return new JAXBElement<>(new QName(NS, "family"), EnFamily.class, EN.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "prefix", scope = EN.class)
    public JAXBElement<EnPrefix> createENPrefix(EnPrefix value) {
        return new JAXBElement<>(new QName(NS, "prefix"), EnPrefix.class, EN.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "sur", scope = EN.class)
    public JAXBElement<EnSur> createENSur(EnSur value) {
        return new JAXBElement<>(new QName(NS, "sur"), EnSur.class, EN.class, value);
    }

    /**
     * The schema's AD allows many more parts, among them state, county, houseNumber and delimiter,
     * plus useablePeriod; this stub declares only streetAddressLine, postalCode, city and country
     * for AD.
     */
    @XmlElementDecl(namespace = NS, name = "streetAddressLine", scope = AD.class)
    public JAXBElement<AdxpStreetAddressLine> createADStreetAddressLine(AdxpStreetAddressLine value) {
        return new JAXBElement<>(new QName(NS, "streetAddressLine"), AdxpStreetAddressLine.class, AD.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "postalCode", scope = AD.class)
    public JAXBElement<AdxpPostalCode> createADPostalCode(AdxpPostalCode value) {
        return new JAXBElement<>(new QName(NS, "postalCode"), AdxpPostalCode.class, AD.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "city", scope = AD.class)
    public JAXBElement<AdxpCity> createADCity(AdxpCity value) {
        return new JAXBElement<>(new QName(NS, "city"), AdxpCity.class, AD.class, value);
    }

    @XmlElementDecl(namespace = NS, name = "country", scope = AD.class)
    public JAXBElement<AdxpCountry> createADCountry(AdxpCountry value) {
        return new JAXBElement<>(new QName(NS, "country"), AdxpCountry.class, AD.class, value);
    }
}
