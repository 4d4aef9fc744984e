package dk.lansabex.nsp.cdagenerator.maternity.gcp;

/**
 * What kind of thing a care plan activity is; the same constants as GCPData.Kind, so a kind keeps
 * its name between the two.
 */
public enum CarePlanActivityKind {
    /**
     * The order of these constants fixes their ordinals, so reordering changes ordinal() and
     * compareTo results.
     */
    Appointment,
    CommunicationRequest,
    DeviceRequest,
    MedicationRequest,
    NutritionOrder,
    Task,
    ServiceRequest,
    VisionPrescription
}
