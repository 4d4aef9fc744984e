// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * Postal address: text mixed with the parts streetAddressLine, postalCode, city and country.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AD")
public class AD extends ANY {

    /**
     * Only four address parts are mapped here; the schema-generated AD also maps houseNumber,
     * state, delimiter, useablePeriod and other parts.
     */
    @XmlElementRefs({
            @XmlElementRef(name = "streetAddressLine", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "postalCode", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "city", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "country", namespace = "urn:hl7-org:v3", type = JAXBElement.class, required = false)
    })
    @XmlMixed
    protected List<Serializable> content;
    @XmlAttribute(name = "use")
    protected List<String> uses;
    @XmlAttribute(name = "isNotOrdered")
    protected Boolean isNotOrdered;

    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<>();
        }
        return content;
    }

    public List<String> getUses() {
        if (uses == null) {
            uses = new ArrayList<>();
        }
        return uses;
    }

    public void setIsNotOrdered(Boolean value) {
        this.isNotOrdered = value;
    }
}
