// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the CDA PatientRole, this stub models no templateId list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.PatientRole", propOrder = {"ids", "addrs", "telecoms", "patient", "providerOrganization"})
public class POCDMT000040PatientRole {

    @XmlElement(name = "id")
    protected List<II> ids;
    @XmlElement(name = "addr")
    protected List<AD> addrs;
    @XmlElement(name = "telecom")
    protected List<TEL> telecoms;
    protected POCDMT000040Patient patient;
    protected POCDMT000040Organization providerOrganization;
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<AD> getAddrs() {
        if (addrs == null) {
            addrs = new ArrayList<>();
        }
        return addrs;
    }

    public List<TEL> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<>();
        }
        return telecoms;
    }

    public POCDMT000040Patient getPatient() {
        return patient;
    }

    public void setPatient(POCDMT000040Patient value) {
        this.patient = value;
    }

    public POCDMT000040Organization getProviderOrganization() {
        return providerOrganization;
    }

    public void setProviderOrganization(POCDMT000040Organization value) {
        this.providerOrganization = value;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<>();
        }
        return classCodes;
    }
}
