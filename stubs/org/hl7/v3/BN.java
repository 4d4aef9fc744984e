// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BN")
public class BN extends ANY {

    @XmlAttribute(name = "value")
    protected Boolean value;

    public void setValue(Boolean value) {
        this.value = value;
    }
}
