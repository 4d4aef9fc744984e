// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "POCD_MT000040.Author", propOrder = {"functionCode", "time", "assignedAuthor"})
public class POCDMT000040Author {

    protected CE functionCode;
    protected TS time;
    protected POCDMT000040AssignedAuthor assignedAuthor;

    // The generated class also has getFunctionCode; this stub can only set the function code.
    public void setFunctionCode(CE value) {
        this.functionCode = value;
    }

    public TS getTime() {
        return time;
    }

    public void setTime(TS value) {
        this.time = value;
    }

    public POCDMT000040AssignedAuthor getAssignedAuthor() {
        return assignedAuthor;
    }

    public void setAssignedAuthor(POCDMT000040AssignedAuthor value) {
        this.assignedAuthor = value;
    }
}
