package dk.lansabex.nsp.cdagenerator.maternity.gcp;

/**
 * What kind of thing a care plan activity is; the same constants as GCPData.Kind, including its
 * "DeviceReques" spelling, so a kind keeps its name between the two.
 */
public enum CarePlanActivityKind {
    Appointment,
    CommunicationRequest,
    DeviceReques,
    MedicationRequest,
    NutritionOrder,
    Task,
    ServiceRequest,
    VisionPrescription
}
