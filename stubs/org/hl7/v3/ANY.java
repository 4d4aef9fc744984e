// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ANY")
@XmlSeeAlso({II.class, CD.class, CE.class, StatusCode.class, ED.class, ST.class, TS.class, IVLTS.class, INT.class,
        BN.class, PQ.class, TEL.class, EN.class, PN.class, ON.class, AD.class})
public abstract class ANY {

    @XmlAttribute(name = "nullFlavor")
    protected List<String> nullFlavors;

    public List<String> getNullFlavors() {
        if (nullFlavors == null) {
            nullFlavors = new ArrayList<>();
        }
        return nullFlavors;
    }
}
