// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.AssignedCustodian", propOrder = {"representedCustodianOrganization"})
public class POCDMT000040AssignedCustodian {

    protected POCDMT000040CustodianOrganization representedCustodianOrganization;

    public POCDMT000040CustodianOrganization getRepresentedCustodianOrganization() {
        return representedCustodianOrganization;
    }

    public void setRepresentedCustodianOrganization(POCDMT000040CustodianOrganization value) {
        this.representedCustodianOrganization = value;
    }
}
