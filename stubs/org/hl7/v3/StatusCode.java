// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The CS data type (a simple code), as used for realmCode, languageCode and statusCode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CS")
public class StatusCode extends ANY {

    @XmlAttribute(name = "code")
    protected String code;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }
}
