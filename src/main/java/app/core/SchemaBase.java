package app.core;

import java.io.IOException;
import java.util.Map;

/**
 * Abstract contract for handling extension fields of messages with descriptor type T. It covers
 * checking whether a message has extensions, getting its FieldSet or a mutable one, and making it
 * immutable. It also covers parsing or merging extension data from bytes or a stream with an
 * ExtensionRegistry, looking up an extension by field number, and writing or sizing a single
 * extension entry.
 */
public abstract class SchemaBase<T extends ExtensionDescriptor<T>> {
    public abstract boolean hasExtensions(Message result);

    public abstract FieldSet<T> getExtensions(Object result);

    public abstract FieldSet<T> getMutable(Object result);

    public abstract void makeImmutable(Object result);

    public abstract <UT, UB> UB parseField(OrderDeliveryBinding parser, Object result, ExtensionRegistry registry, FieldSet<T> extensions, UB defaultValue, UnknownFieldSchema<UT, UB> inbox) throws IOException;

    public abstract void mergeFromBytes(Bytes input, Object result, ExtensionRegistry registry, FieldSet<T> extensions) throws IOException;
    public abstract void mergeFromStream(OrderDeliveryBinding input, Object result, ExtensionRegistry registry, FieldSet<T> extensions) throws IOException;

    public abstract void writeEntry(FieldWriter output, Map.Entry<?, ?> entry) throws IOException;

    public abstract Object findExtensionByNumber(ExtensionRegistry registry, Message defaultField, int fieldNumber);

    public abstract int getEntrySize(Map.Entry<?, ?> entry);
}
