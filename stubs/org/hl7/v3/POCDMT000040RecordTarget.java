// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.RecordTarget", propOrder = {"patientRole"})
public class POCDMT000040RecordTarget {

    protected POCDMT000040PatientRole patientRole;
    @XmlAttribute(name = "typeCode")
    protected List<String> typeCodes;
    @XmlAttribute(name = "contextControlCode")
    protected String contextControlCode;

    public POCDMT000040PatientRole getPatientRole() {
        return patientRole;
    }

    public void setPatientRole(POCDMT000040PatientRole value) {
        this.patientRole = value;
    }

    public List<String> getTypeCodes() {
        if (typeCodes == null) {
            typeCodes = new ArrayList<>();
        }
        return typeCodes;
    }

    // The generated class also has getContextControlCode; this stub offers only the setter.
    public void setContextControlCode(String value) {
        this.contextControlCode = value;
    }
}
