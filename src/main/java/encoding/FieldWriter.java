/*
 * Declares a chainable writer: each add method returns a FieldWriter so calls can be strung
 * together, and any of them may throw IOException. The name-keyed forms are deprecated in favour
 * of the FieldDescriptor-keyed ones.
 */
package encoding;

import java.io.IOException;

public interface FieldWriter {

    @Deprecated
    FieldWriter addIntByName(String name, int value) throws IOException;

    @Deprecated
    FieldWriter addLongByName(String name, long value) throws IOException;

    @Deprecated
    FieldWriter addObjectByName(String name, Object value) throws IOException;

    @Deprecated
    FieldWriter addBooleanByName(String name, boolean value) throws IOException;

    FieldWriter addObject(FieldDescriptor field, Object value) throws IOException;

    FieldWriter addLong(FieldDescriptor field, long value) throws IOException;

}
