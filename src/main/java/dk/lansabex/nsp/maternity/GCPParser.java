/*
 * Converts a maternity care plan ClinicalDocument into a GCPData object.
 * parseMaternityDataCarePlan first wraps the document in a CDADocument reader and stores it in a
 * field, then reads the header values straight from the document. It reads the section content
 * through that reader. The private helpers getStringValue, parseGoals and parseActivities all
 * query the field, so they depend on the parse method having set it first. Each activity is built
 * from an organizer component and the first encounter inside it, and the inherited GMParser
 * helpers supply the performer, the address and the author SOR.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.common.OID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAServiceEventID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDADocument;

import java.time.Instant;
import java.util.LinkedList;
import java.util.List;

import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040Participant2;
import org.hl7.v3.POCDMT000040ParticipantRole;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.ST;
import org.hl7.v3.StatusCode;
import org.hl7.v3.TS;

public class GCPParser extends GMParser {
    /**
     * Replaced at the start of every parse call and then read by the private helpers; it stays
     * null until the first call.
     */
    private CDADocument documentReader;

    public GCPData parseMaternityDataCarePlan(ClinicalDocument maternityPlan) {
        GCPData gcpData = new GCPData();

        documentReader = new CDADocument(maternityPlan);
        // Every CPR-rooted id of every record target is written in turn, so when there are
        // several, the last one wins.
        for (POCDMT000040RecordTarget recordTarget : maternityPlan.getRecordTargets()) {
            for (II id : recordTarget.getPatientRole().getIds()) {
                if (id.getRoot().equals(OID.CPR)) {
                    gcpData.setRecordTarget(id.getExtension());
                }
            }
        }

        List<POCDMT000040DocumentationOf> documentationOves = maternityPlan.getDocumentationOves();
        // Same pattern for the episode of care: the last matching service event id overwrites any
        // earlier one.
        for (POCDMT000040DocumentationOf documentationOf : documentationOves) {
            List<II> ids = documentationOf.getServiceEvent().getIds();
            for (II id : ids) {
                if (id.getRoot().equals(CDAServiceEventID.EpisodeOfCare.getRoot())) {
                    gcpData.setEpisodeOfCareLabel(id.getExtension());
                }
            }
        }

        gcpData.setDocumentId(maternityPlan.getId().getExtension());
        // The version number value is narrowed to an int with intValue().
        gcpData.setVersionNumber(maternityPlan.getVersionNumber().getValue().intValue());
        // The inherited lookup tries the represented organizations' SOR ids before the authors'
        // own ids.
        gcpData.setAuthorSor(getAuthorSor(maternityPlan));
        gcpData.setCreated(CDAUtils.toInstant(maternityPlan.getEffectiveTime().getValue()));
        gcpData.setTitle(getStringValue(maternityPlan.getTitle()));

        // Both values come from the maternity plan section and are trimmed. Each is null when the
        // section or its observation is absent.
        gcpData.setDescription(getStringValue(CDAComponentTemplateID.DKMaternityPlanSection, CDAObservationTemplateID.DKMaternityPlanDescriptionObservation));
        gcpData.setPregnancyCourseId(getStringValue(CDAComponentTemplateID.DKMaternityPlanSection, CDAObservationTemplateID.DKMaternityPlanPregnancyCourseObservation));
        // The plan's own status is set to Active here and is not read from the document.
        gcpData.setRequestStatus(GCPData.RequestStatus.Active);

        // parseGoals(CDAComponent) returns null when the goal section is missing, and addGoals
        // receives that null as it is.
        gcpData.addGoals(parseGoals(documentReader.getComponent(CDAComponentTemplateID.DKMaternityPlanGoal)));
        parseActivities(gcpData);

        return gcpData;
    }

    private String getStringValue(ST st) {
        // Returns null for a missing ST, a null content list or an empty content list; otherwise
        // the first content item is cast to String.
        return st == null || st.getContent() == null || st.getContent().isEmpty() ? null : (String)st.getContent().get(0);
    }

    /**
     * Looks up the section by template id and yields null when the document has no such section.
     */
    private String getStringValue(CDAComponentTemplateID templateID, CDAObservationTemplateID observationId) {
        CDAComponent component = documentReader.getComponent(templateID);
        if (component != null) {
            return getStringValue(component, observationId);
        }
        return null;
    }

    private String getStringValue(CDAComponent component, CDAObservationTemplateID observationId) {
        String value = component.getStringValue(observationId);
        // Trims the value, so "  week 12 " becomes "week 12"; null passes through unchanged.
        return value != null ? value.trim() : null;
    }

    /**
     * Collects the goal-observation children of one component. The same method serves the
     * plan-level goal section and each activity organizer.
     */
    private List<GCPData.Code> parseGoals(CDAComponent component) {
        if (component != null) {
            return parseGoals(component.getComponents(CDAObservationTemplateID.DKMaternityPlanGoalObservation));
        }
        return null;
    }

    /**
     * Builds one Code per component that holds a nested goal observation. The result is an empty
     * list, never null, when the input list is null.
     */
    private List<GCPData.Code> parseGoals(List<CDAComponent> components) {
        List<GCPData.Code> goals = new LinkedList<>();
        if (components != null) {
            for (CDAComponent comp : components) {
                CDAComponent obs = comp.getComponent(CDAObservationTemplateID.DKMaternityPlanGoalObservation);
                if (obs !=null) {
                    CE code = obs.getCE();
                    if (code != null) {
                        // A coded goal keeps its code, code system and display name.
                        goals.add(new GCPData.Code(code.getCode(), code.getCodeSystem(), code.getDisplayName()));
                    } else {
                        // Fall back to a plain text goal when no coded value is present
                        String s = obs.getStringValue();
                        // A goal with neither a coded value nor non-empty text is skipped, so it
                        // adds nothing to the list.
                        if (s != null && !s.isEmpty()) {
                            goals.add(new GCPData.Code(s));
                        }
                    }
                }
            }
        }
        return goals;
    }

    private void parseActivities(GCPData gcpData) {
        // Without an activity section, no activities are added to gcpData.
        CDAComponent activitiesComponent = documentReader.getComponent(CDAComponentTemplateID.DKMaternityPlanActivity);
        if (activitiesComponent != null) {
            List<CDAComponent> activities = activitiesComponent.getComponents(CDAComponentTemplateID.DKMaternityPlanActivityOrganizer);
            for (CDAComponent entry : activities) {
                // Each organizer yields exactly one Activity, which is added at the end of the
                // loop even when it contains no encounter.
                GCPData.Activity activity = new GCPData.Activity();
                // Each text field is trimmed and is null when its observation is missing from the
                // organizer.
                activity.setTitle(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityTitleObservation));
                activity.setDescription(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityDescriptionObservation));
                activity.setReference(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityReferenceObservation));
                activity.setKind(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityKindObservation));
                activity.setScheduledString(getStringValue(entry, CDAObservationTemplateID.DKMaternityPlanActivityScheduledStringObservation));
                activity.addGoals(parseGoals(entry));

                List<CDAComponent> encounters = entry.getComponents(CDAComponentTemplateID.DKMaternityPlanActivityEncounter);
                if (encounters != null && !encounters.isEmpty()) {
                    // Only the first encounter supplies the id, code, status, period, performer,
                    // location and author; any further encounters are ignored.
                    CDAComponent encounter = encounters.get(0);
                    activity.setId(encounter.getId());

                    CD code = encounter.getCode();
                    // A code is set only when its code string is non-empty; otherwise the activity
                    // has no code.
                    if (code != null && code.getCode() != null && !code.getCode().isEmpty()) {
                        activity.setCode(new GCPData.Code(code.getCode(), code.getCodeSystem(), code.getDisplayName()));
                    }

                    StatusCode statusCode = encounter.getStatusCode();
                    if (statusCode != null && statusCode.getCode() != null) {
                        // Matches the enum constant name case-insensitively, so "active" maps to
                        // RequestStatus.Active. A status code with no match leaves the status
                        // unset.
                        for (GCPData.RequestStatus value : GCPData.RequestStatus.values()) {
                            if (value.name().equalsIgnoreCase(statusCode.getCode())) {
                                activity.setStatus(value);
                                break;
                            }
                        }
                    }

                    IVLTS effectiveTime = encounter.getEffectiveTime();
                    if (effectiveTime != null) {
                        // Either end of the period is null when its timestamp is missing or empty.
                        GCPData.Period period = new GCPData.Period(getInstant(effectiveTime.getLow()), getInstant(effectiveTime.getHigh()));
                        activity.setScheduledPeriod(period);
                    }

                    // getPerformer returns null when the encounter has no performer or assigned
                    // entity.
                    activity.setPerformer(getPerformer(encounter.getPerformer()));

                    POCDMT000040Participant2 participant = encounter.getParticipant();
                    if (participant != null && participant.getParticipantRole() != null) {
                        // A Location is created whenever a participant role exists, even if it has
                        // neither a name nor an address.
                        GMData.Location location = new GMData.Location();

                        POCDMT000040ParticipantRole role = participant.getParticipantRole();
                        if (role.getPlayingEntity() != null && role.getPlayingEntity().getNames() != null && !role.getPlayingEntity().getNames().isEmpty()) {
                            // The name is the first content item of the playing entity's first
                            // name.
                            location.setName((String)role.getPlayingEntity().getNames().get(0).getContent().get(0));
                        }
                        if (role.getAddrs() != null && !role.getAddrs().isEmpty()) {
                            // Only the first address of the role is mapped.
                            location.setAddress(getAddress(role.getAddrs().get(0)));
                        }

                        activity.setLocation(location);
                    }

                    POCDMT000040Author author = encounter.getAuthor();
                    if (author != null) {
                        if (author.getTime() != null) {
                            activity.setCreated(getInstant(author.getTime()));
                        }
                        // Prefer the represented organization's SOR id, otherwise the author's own ids
                        II ii = null;
                        // When the organization has any ids, the author's own ids are never
                        // consulted. If none of the organization ids has the SOR root, both the
                        // SOR and the name end up null. The name is the SOR id's assigning
                        // authority name.
                        if (author.getAssignedAuthor() != null && author.getAssignedAuthor().getRepresentedOrganization() != null && author.getAssignedAuthor().getRepresentedOrganization().getIds() != null && !author.getAssignedAuthor().getRepresentedOrganization().getIds().isEmpty()) {
                            ii = author.getAssignedAuthor().getRepresentedOrganization().getIds().stream().filter(identifier -> OID.SOR.equals(identifier.getRoot())).findFirst().orElse(null);
                            activity.setAuthorSor(ii == null ? null : ii.getExtension());
                            activity.setAuthorName(ii == null ? null : ii.getAssigningAuthorityName());
                        } else if (author.getAssignedAuthor()!= null && author.getAssignedAuthor().getIds() != null && !author.getAssignedAuthor().getIds().isEmpty()) {
                            // Reached only when the represented organization is missing or has no
                            // ids.
                            ii = author.getAssignedAuthor().getIds().stream().filter(identifier -> OID.SOR.equals(identifier.getRoot())).findFirst().orElse(null);
                            activity.setAuthorSor(ii == null ? null : ii.getExtension());
                            activity.setAuthorName(ii == null ? null : ii.getAssigningAuthorityName());
                        }
                    }
                }

                gcpData.addActivity(activity);
            }
        }
    }

    /**
     * Returns null for a missing or empty timestamp, so CDAUtils.toInstant only receives a
     * non-empty value.
     */
    private Instant getInstant(TS ts) {
        if (ts != null && ts.getValue() != null && !ts.getValue().isEmpty()) {
            return CDAUtils.toInstant(ts.getValue());
        }
        return null;
    }
}
