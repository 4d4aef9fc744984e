// Stand-in for the JAXB class generated from the HL7 CDA R2 schema (POCD_MT000040 and its data types).
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Interval of points in time, with its low and high bounds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVL_TS", propOrder = {"low", "high"})
public class IVLTS extends TS {

    // Width and center of the generated IVL_TS are absent.
    protected IVXBTS low;
    protected IVXBTS high;

    public IVXBTS getLow() {
        return low;
    }

    public void setLow(IVXBTS value) {
        this.low = value;
    }

    public IVXBTS getHigh() {
        return high;
    }

    public void setHigh(IVXBTS value) {
        this.high = value;
    }
}
