package dk.lansabex.nsp.maternity.observationreader;

import java.util.List;

import org.hl7.v3.CE;
import org.hl7.v3.POCDMT000040Observation;
import org.hl7.v3.PQ;

/**
 * An observation as MeasurementReader returns it: besides what every CDAComponent reads, its method
 * codes and the unit of its value.
 */
public class CDAObservation extends CDAComponent {
    private final POCDMT000040Observation observation;

    CDAObservation(POCDMT000040Observation observation) {
        super(observation);
        this.observation = observation;
    }

    /**
     * The method codes; an ultrasound result carries MethodCode.AUT among them.
     */
    public List<CE> getCEs() {
        return observation.getMethodCodes();
    }

    /**
     * The unit of the first value, or null when that value is no PQ.
     */
    public String getUnit() {
        // Only the first value's unit is read; a unit on a later PQ is ignored, and a PQ without a
        // unit gives null.
        return getFirstValue() instanceof PQ pq ? pq.getUnit() : null;
    }
}
