// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema's AssignedEntity also has code and addr elements, which get no field in this stub.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.AssignedEntity", propOrder = {"ids", "telecoms", "assignedPerson", "representedOrganization"})
public class POCDMT000040AssignedEntity {

    @XmlElement(name = "id")
    protected List<II> ids;
    @XmlElement(name = "telecom")
    protected List<TEL> telecoms;
    protected POCDMT000040Person assignedPerson;
    protected POCDMT000040Organization representedOrganization;

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<TEL> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<>();
        }
        return telecoms;
    }

    public POCDMT000040Person getAssignedPerson() {
        return assignedPerson;
    }

    public void setAssignedPerson(POCDMT000040Person value) {
        this.assignedPerson = value;
    }

    public POCDMT000040Organization getRepresentedOrganization() {
        return representedOrganization;
    }

    public void setRepresentedOrganization(POCDMT000040Organization value) {
        this.representedOrganization = value;
    }
}
