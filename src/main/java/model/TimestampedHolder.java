/*
 * Pairs a timestamp with source, metadata and extra values. It exposes the metadata and the extra
 * value through the MetadataSource interface by returning the stored fields unchanged.
 */
package model;

public class TimestampedHolder implements MetadataSource {

    public final long timestamp;
    public final SourceData source;
    public final OrdersFragment metadata;
    public final ExtraData extra;

    public TimestampedHolder(long timestamp, SourceData source, OrdersFragment metadata, ExtraData extra, int first, int second) {
        this.timestamp = timestamp;
        this.source = source;
        this.metadata = metadata;
        this.extra = extra;
    }

    @Override
    public OrdersFragment getMetadata() {
        return metadata;
    }

    @Override
    public ExtraData getExtra() {
        return extra;
    }
}
