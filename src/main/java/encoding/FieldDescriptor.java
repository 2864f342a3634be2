package encoding;

import java.util.Collections;
import java.util.Map;

/**
 * A descriptor of a field that represents the name of a field and the set of properties which
 * describe that field.
 */
public final class FieldDescriptor {
    public final String name;
    /**
     * The map is stored as given, not copied, and it takes part in equals and hashCode. Changing
     * it afterwards changes both.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a field descriptor given the name. */
    public static FieldDescriptor of(String name) {
        // Two descriptors made by of with the same name are equal.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        // name must not be null, or equals and hashCode throw NullPointerException.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

}
