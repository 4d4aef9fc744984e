/*
 * Wraps one CDA author element and reads its time, represented organization name and an identifier
 * through CDAUtils. The self-referencing type parameter lets the fluent author setter return the
 * concrete subclass, so calls can be chained. Set the author before calling any getter, because
 * each getter dereferences it directly.
 */
package dk.lansabex.nsp.maternity;

import java.time.OffsetDateTime;
import java.util.List;

import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Organization;

public abstract class RevisionGroup<T extends RevisionGroup<?>> {

	POCDMT000040Author author;

	public POCDMT000040Author getAuthor() {
		return author;
	}

	public void setAuthor(POCDMT000040Author author) {
		this.author = author;
	}

	@SuppressWarnings("unchecked")
	public T author(POCDMT000040Author author) {
		this.author = author;

		// The unchecked cast holds only while each subclass binds T to its own type.
		return (T) this;
	}

	public OffsetDateTime getAuthorTime() {
		return CDAUtils.readDate(this.author.getTime().getValue());
	}

	public String getAssignedAuthorRepresentedOrganizationName() {
		return CDAUtils.getOrganizationName(this.author.getAssignedAuthor().getRepresentedOrganization());
	}

	public String getAssignedAuthorId() {
		POCDMT000040Organization representedOrganization = this.author.getAssignedAuthor().getRepresentedOrganization();
		List<II> ids = this.author.getAssignedAuthor().getIds();
		
		// Null comes back unless both the organization and the author id list exist, even when one
		// of them holds ids.
		if (representedOrganization == null || ids == null) {
			return null;
		}
		
		// The represented organization's id takes precedence over the author's own id
		if (representedOrganization.getIds() != null && !representedOrganization.getIds().isEmpty()) {
			return representedOrganization.getIds().get(0).getExtension();
		}

		if (!ids.isEmpty()) {
			return ids.get(0).getExtension();
		}
		
		return null;
	}
}
