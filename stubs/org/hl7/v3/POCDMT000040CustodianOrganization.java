// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.CustodianOrganization", propOrder = {"ids", "name", "telecom", "addr"})
public class POCDMT000040CustodianOrganization {

    @XmlElement(name = "id")
    protected List<II> ids;
    protected ON name;
    protected TEL telecom;
    protected AD addr;

    public List<II> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public ON getName() {
        return name;
    }

    public void setName(ON value) {
        this.name = value;
    }

    // The generated class also has getTelecom and getAddr; this stub only sets these two fields.
    public void setTelecom(TEL value) {
        this.telecom = value;
    }

    public void setAddr(AD value) {
        this.addr = value;
    }
}
