// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.PlayingEntity", propOrder = {"names"})
public class POCDMT000040PlayingEntity {

    @XmlElement(name = "name")
    protected List<PN> names;

    public List<PN> getNames() {
        if (names == null) {
            names = new ArrayList<>();
        }
        return names;
    }
}
