/*
 * MeasurementData carries the result of parsing one document: header fields, patient details, the
 * author element and the list of measurements. Organization name, organization id and author time
 * are not stored as fields; they are worked out from the author element on each call.
 * getResultByType looks up a single measurement in the list by its translation code.
 */
package dk.lansabex.nsp.maternity.measurement;

import dk.lansabex.nsp.maternity.CDAUtils;
import dk.lansabex.nsp.maternity.cdadefinitions.CDATranslationCode;

import java.time.OffsetDateTime;
import java.util.ArrayList;

import org.hl7.v3.POCDMT000040Author;

public class MeasurementData {
    private final String title;
    private final String documentId;
    private final int version;
    private final String episodeOfCareIdentifier;
    private final POCDMT000040Author author;
    private final String patientIdentifier;
    private final CDAUtils.CDAName patientName;
    private final CDAUtils.CDAAddress patientAddress;
    /**
     * The list reference is kept as passed in and returned by getMeasurements, so changes made
     * through either reference show up in both places.
     */
    private final ArrayList<Measurement> measurements;

    public MeasurementData(
            String title,
            String documentId,
            int version,
            String episodeOfCareIdentifier,
            POCDMT000040Author author,
            String patientIdentifier,
            CDAUtils.CDAName patientName,
            CDAUtils.CDAAddress patientAddress,
            ArrayList<Measurement> measurements) {
        this.title = title;
        this.documentId = documentId;
        this.version = version;
        this.episodeOfCareIdentifier = episodeOfCareIdentifier;
        this.author = author;
        this.patientIdentifier = patientIdentifier;
        this.patientName = patientName;
        this.patientAddress = patientAddress;
        this.measurements = measurements;
    }

    public String getTitle() {
        return title;
    }

    public String getDocumentId() {
        return documentId;
    }

    public int getVersion() {
        return version;
    }

    public String getEpisodeOfCareIdentifier() {
        return episodeOfCareIdentifier;
    }

    public String getRepresentedOrganizationName() {
        // Requires a non-null author with an assigned author, otherwise this throws
        // NullPointerException.
        return CDAUtils.getOrganizationName(author.getAssignedAuthor().getRepresentedOrganization());
    }

    public String getRepresentedOrganizationSor() {
        var ids = author.getAssignedAuthor().getIds();
        // Only the first id counts; its extension is returned, and null is returned when the id
        // list is missing or empty.
        if (ids != null && !ids.isEmpty()) {
            return ids.get(0).getExtension();
        }

        return null;
    }

    public OffsetDateTime getAuthorTime() {
        // Passes the author's raw time value to CDAUtils.readDate; the author must have a time
        // element.
        return CDAUtils.readDate(author.getTime().getValue());
    }

    public String getPatientIdentifier() {
        return patientIdentifier;
    }

    public CDAUtils.CDAName getPatientName() {
        return patientName;
    }

    public CDAUtils.CDAAddress getPatientAddress() {
        return patientAddress;
    }

    public ArrayList<Measurement> getMeasurements() {
        return measurements;
    }
    /**
     * Returns the first match in list order, comparing code strings rather than enum identity;
     * entries with no translation code are skipped, and a null type or no match gives null. Since
     * the parser adds results before vital signs, a result entry wins over a vital sign entry with
     * the same code.
     */
    public Measurement getResultByType(CDATranslationCode type) {
        return measurements
                .stream()
                .filter(measurement -> {
                    if (measurement.getTranslationCode() != null && type != null) {
                        return measurement.getTranslationCode().getCode().equals(type.getCode());
                    }
                    return false;
                })
                .findFirst()
                .orElse(null);

    }
}
