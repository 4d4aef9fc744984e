/*
 * Holds a plan record in mutable form, extending GMData: its record target, pregnancy course,
 * creation time, title, status, episode label, goals and activities. Nested Code, Activity and
 * Period types give value-based equals and hashCode, so they compare by content and can be used in
 * hash-based collections. The plan's goals and activities lists are created empty and only
 * appended to. Their getters return the live lists. An Activity's goal list, by contrast, is
 * created only when its first goal arrives, so it can be null.
 */
package dk.lansabex.nsp.maternity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class GCPData extends GMData {

    private String recordTarget;
    private String pregnancyCourseId;
    private Instant created;
    private String title;
    private String description;
    private RequestStatus requestStatus;
    private String episodeOfCareLabel;
    /**
     * Starts empty and has no setter, so getGoals never returns null. Entries come only through
     * addGoals.
     */
    private List<Code> goals = new ArrayList<>();
    /**
     * Starts empty and grows only through addActivity, which adds whatever it is given, null
     * included.
     */
    private List<Activity> activities = new ArrayList<>();

    public GCPData() {
    }

    public void setRecordTarget(String recordTarget) {
        this.recordTarget = recordTarget;
    }

    public String getRecordTarget() {
        return recordTarget;
    }

    public String getPregnancyCourseId() {
        return pregnancyCourseId;
    }

    public void setPregnancyCourseId(String pregnancyCourseId) {
        this.pregnancyCourseId = pregnancyCourseId;
    }

    public Instant getCreated() {
        return created;
    }

    public void setCreated(Instant created) {
        this.created = created;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setEpisodeOfCareLabel(String episodeOfCareLabel) {
        this.episodeOfCareLabel = episodeOfCareLabel;
    }

    public String getEpisodeOfCareLabel() {
        return episodeOfCareLabel;
    }

    /**
     * A null argument is ignored. Duplicates are kept, because the goals are appended as a plain
     * list.
     */
    public void addGoals(List<Code> goals) {
        if (goals != null) {
            this.goals.addAll(goals);
        }
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up in this object.
     */
    public List<Code> getGoals () {
        return goals;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Returns the internal list, as getGoals does.
     */
    public List<Activity> getActivities () {
        return activities;
    }

    /**
     * Shared by the plan's own status and each Activity's status.
     */
    public enum RequestStatus {New, Cancelled, Active, Aborted, Completed, Nullified, Obsolete}



    /**
     * A Code is either coded (code, system, display) or free text. The constructor used leaves the
     * other group's fields null.
     */
    public static class Code {
        private String code;
        private String system;
        private String display;
        private String text;

        public Code(String code, String system, String display) {
            this.code = code;
            this.system = system;
            this.display = display;
        }

        public Code(String text) {
            this.text = text;
        }

        public String getCode() {
            return code;
        }

        public String getSystem() {
            return system;
        }

        public String getDisplay() {
            return display;
        }

        public String getText() {
            return text;
        }

        /**
         * All four fields take part. For example, new Code("x") does not equal new Code("x", null,
         * null), because one stores "x" as text and the other as code.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Code code1 = (Code) o;
            return Objects.equals(code, code1.code) &&
                    Objects.equals(system, code1.system) &&
                    Objects.equals(display, code1.display) &&
                    Objects.equals(text, code1.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, system, display, text);
        }
    }

    /**
     * Holds one planned activity. Identity and authorship fields are stored here but left out of
     * equality.
     */
    public static class Activity {
        private String id;
        private String authorSor;
        private String authorName;
        private Instant created;
        private String reference;
        private String title;
        private String description;
        private Code code;
        private Kind kind;
        private RequestStatus status;
        private String scheduledString;
        private Period scheduledPeriod;
        private List<Code> goals;
        private Performer performer;
        private Location location;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuthorSor() {
            return authorSor;
        }

        public void setAuthorSor(String authorSor) {
            this.authorSor = authorSor;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public Instant getCreated() {
            return created;
        }

        public void setCreated(Instant created) {
            this.created = created;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCode(Code code) {
            this.code = code;
        }

        public Code getCode() {
            return code;
        }

        /**
         * Matches the enum name without regard to case, so "servicerequest" sets ServiceRequest. A
         * null or unknown string leaves the current kind unchanged, because no name matches.
         */
        public void setKind(String kind) {
            for (Kind k : Kind.values()) {
                if (k.name().equalsIgnoreCase(kind)) {
                    this.kind = k;
                    break;
                }
            }
        }

        public void setKind(Kind kind) {
            this.kind = kind;
        }

        public Kind getKind() {
            return kind;
        }

        public RequestStatus getStatus() {
            return status;
        }

        public void setStatus(RequestStatus status) {
            this.status = status;
        }

        public String getScheduledString() {
            return scheduledString;
        }

        public void setScheduledString(String scheduledString) {
            this.scheduledString = scheduledString;
        }

        public Period getScheduledPeriod() {
            return scheduledPeriod;
        }

        public void setScheduledPeriod(Period scheduledPeriod) {
            this.scheduledPeriod = scheduledPeriod;
        }

        /**
         * The LinkedList is created on the first goal added. Passing null or an empty list leaves
         * goals null if it was null before.
         */
        public void addGoals(List<Code> goals) {
            if (goals != null) {
                for (Code goal : goals) {
                    if (this.goals == null) {
                        this.goals = new LinkedList<>();
                    }
                    this.goals.add(goal);
                }
            }
        }

        /**
         * May return null when no goal has ever been added.
         */
        public List<Code> getGoals() {
            return goals;
        }

        public Performer getPerformer() {
            return performer;
        }

        public void setPerformer(Performer performer) {
            this.performer = performer;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        /**
         * Only content fields are compared, with id, authorSor, authorName and created left out.
         * Two activities that differ only in those fields are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Activity activity = (Activity) o;
            return Objects.equals(reference, activity.reference) &&
                    Objects.equals(title, activity.title) &&
                    Objects.equals(description, activity.description) &&
                    Objects.equals(code, activity.code) &&
                    kind == activity.kind &&
                    status == activity.status &&
                    Objects.equals(scheduledString, activity.scheduledString) &&
                    Objects.equals(scheduledPeriod, activity.scheduledPeriod) &&
                    Objects.equals(goals, activity.goals) &&
                    Objects.equals(performer, activity.performer) &&
                    Objects.equals(location, activity.location);
        }

        /**
         * Hashes exactly the fields that equals compares, which keeps equal activities at equal
         * hash codes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(reference, title, description, code, kind, status, scheduledString, scheduledPeriod, goals, performer, location);
        }
    }

    /**
     * setKind(String) matches these names exactly, ignoring case only.
     */
    public enum Kind {Appointment, CommunicationRequest, DeviceRequest, MedicationRequest, NutritionOrder, Task, ServiceRequest, VisionPrescription}

    /**
     * Immutable pair of instants. Either bound may be null, and from is not checked against to.
     */
    public static class Period {

        private final Instant from;
        private final Instant to;

        public Period(Instant from, Instant to) {
            this.from = from;
            this.to = to;
        }

        public Instant getFrom() {
            return from;
        }

        public Instant getTo() {
            return to;
        }

        /**
         * Two periods are equal when both bounds are equal, including when both are null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Period period = (Period) o;
            return Objects.equals(from, period.from) &&
                    Objects.equals(to, period.to);
        }

        @Override
        public int hashCode() {
            return Objects.hash(from, to);
        }
    }
}
