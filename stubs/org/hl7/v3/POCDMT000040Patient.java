// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Patient", propOrder = {"names", "administrativeGenderCode", "birthTime"})
public class POCDMT000040Patient {

    @XmlElement(name = "name")
    protected List<PN> names;
    protected CE administrativeGenderCode;
    protected TS birthTime;
    @XmlAttribute(name = "classCode")
    protected List<String> classCodes;
    @XmlAttribute(name = "determinerCode")
    protected String determinerCode;

    public List<PN> getNames() {
        if (names == null) {
            names = new ArrayList<>();
        }
        return names;
    }

    // The generated class pairs each property with a getter, but this stub offers only setters for
    // administrativeGenderCode, birthTime and determinerCode.
    public void setAdministrativeGenderCode(CE value) {
        this.administrativeGenderCode = value;
    }

    public void setBirthTime(TS value) {
        this.birthTime = value;
    }

    public List<String> getClassCodes() {
        if (classCodes == null) {
            classCodes = new ArrayList<>();
        }
        return classCodes;
    }

    public void setDeterminerCode(String value) {
        this.determinerCode = value;
    }
}
