package dk.lansabex.nsp.cdagenerator.maternity.gcp;

import dk.lansabex.nsp.cdagenerator.maternity.Location;
import dk.lansabex.nsp.cdagenerator.maternity.Performer;
import dk.lansabex.nsp.cdagenerator.maternity.ServiceActor;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Mutable data holder for one care plan activity; setters return this so calls can be chained.
 */
public class CarePlanActivity {
    /**
     * <code>string</code>
     *
     * <p>Short title of the activity.
     */
    private String title;

    /**
     * <code>string</code>
     *
     * <p>Short plain text description of the activity.
     */
    private String description;

    /**
     * <code>string</code>
     *
     * <p>ID to the original activity.
     */
    private String reference;

    /**
     * <code>CarePlanActivityKind</code>
     *
     * <p>What kind of thing the activity is (e.g &quot;ServiceRequest&quot;).
     */
    private CarePlanActivityKind kind;

    /**
     * <code>string</code>
     *
     * <p>A string describing when the activity should take place.
     */
    private String scheduledString;

    /**
     * <code>Goal[]</code>
     *
     * <p>Goal that the activity helps achieve.
     */
    private List<Goal> goal;

    /**
     * <code>string</code>
     *
     * <p>ID to the original activity.
     */
    private String activityID;

    /**
     * <code>Code</code>
     *
     * <p>Code of the activity.
     */
    private Code code;

    /**
     * <code>RequestStatus</code>
     *
     * <p>Current status of the activity.
     */
    private RequestStatus status;

    /**
     * <code>OffsetDateTime</code>
     *
     * <p>Scheduled start of the activity.
     */
    private OffsetDateTime scheduledStart;

    /**
     * <code>OffsetDateTime</code>
     *
     * <p>Scheduled end of the activity.
     */
    private OffsetDateTime scheduledEnd;

    /**
     * <code>Performer</code>
     *
     * <p>Performer / responsible for the activity.
     */
    private Performer activityPerformer;

    /**
     * <code>Location</code>
     *
     * <p>Where the activity will take place.
     */
    private Location activityLocation;

    /**
     * <code>OffsetDateTime</code>
     *
     * <p>Timestamp of when the activity was created.
     */
    private OffsetDateTime created;

    /**
     * <code>ServiceActor</code>
     *
     * <p>The author of the activity.
     */
    private ServiceActor author;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getReference() {
        return reference;
    }

    public CarePlanActivityKind getKind() {
        return kind;
    }

    public String getScheduledString() {
        return scheduledString;
    }

    /**
     * Returns the stored list itself, so changes through it are seen by this activity.
     */
    public List<Goal> getGoal() {
        return goal;
    }

    public String getActivityID() {
        return activityID;
    }

    public Code getCode() {
        return code;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public OffsetDateTime getScheduledStart() {
        return scheduledStart;
    }

    public OffsetDateTime getScheduledEnd() {
        return scheduledEnd;
    }

    public Performer getActivityPerformer() {
        return activityPerformer;
    }

    public Location getActivityLocation() {
        return activityLocation;
    }

    public OffsetDateTime getCreated() {
        return created;
    }

    public ServiceActor getAuthor() {
        return author;
    }

    public CarePlanActivity setTitle(String title) {
        this.title = title;
        return this;
    }

    public CarePlanActivity setDescription(String description) {
        this.description = description;
        return this;
    }

    public CarePlanActivity setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public CarePlanActivity setKind(CarePlanActivityKind kind) {
        this.kind = kind;
        return this;
    }

    public CarePlanActivity setScheduledString(String scheduledString) {
        this.scheduledString = scheduledString;
        return this;
    }

    /**
     * Keeps the given reference, so later changes to that list show up here.
     */
    public CarePlanActivity setGoal(List<Goal> goal) {
        this.goal = goal;
        return this;
    }

    public CarePlanActivity setActivityID(String activityID) {
        this.activityID = activityID;
        return this;
    }

    public CarePlanActivity setCode(Code code) {
        this.code = code;
        return this;
    }

    public CarePlanActivity setStatus(RequestStatus status) {
        this.status = status;
        return this;
    }

    public CarePlanActivity setScheduledStart(OffsetDateTime scheduledStart) {
        this.scheduledStart = scheduledStart;
        return this;
    }

    public CarePlanActivity setScheduledEnd(OffsetDateTime scheduledEnd) {
        this.scheduledEnd = scheduledEnd;
        return this;
    }

    public CarePlanActivity setActivityPerformer(Performer activityPerformer) {
        this.activityPerformer = activityPerformer;
        return this;
    }

    public CarePlanActivity setActivityLocation(Location activityLocation) {
        this.activityLocation = activityLocation;
        return this;
    }

    public CarePlanActivity setCreated(OffsetDateTime created) {
        this.created = created;
        return this;
    }

    public CarePlanActivity setAuthor(ServiceActor author) {
        this.author = author;
        return this;
    }
}
