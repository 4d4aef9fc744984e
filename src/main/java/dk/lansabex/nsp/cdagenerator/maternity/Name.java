package dk.lansabex.nsp.cdagenerator.maternity;

import java.util.Objects;

/**
 * A person name split into first, middle and last name. Any part may be null; PNGenerator leaves
 * null parts out of the generated name.
 */
public class Name {
    private final String firstName;
    private final String middleName;
    private final String lastName;

    /**
     * Arguments go in the order first, middle, last; none is checked or trimmed.
     */
    public Name(String firstName, String middleName, String lastName) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Equal when all three parts are equal, so performers read from two documents compare by name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Name name = (Name) o;
        return Objects.equals(firstName, name.firstName) &&
                Objects.equals(middleName, name.middleName) &&
                Objects.equals(lastName, name.lastName);
    }

    /**
     * Built from the same parts as equals. The fields are final, so the hash stays fixed while a
     * Name sits in a hash set.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstName, middleName, lastName);
    }
}
