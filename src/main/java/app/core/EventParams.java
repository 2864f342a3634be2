/*
 * Carries one event's timestamp, session id, enabled flag, name, origin, category and parameter
 * bundle as an immutable Parcelable. The fields are written one by one in a tagged layout through
 * ParcelWriter.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelutil.ParcelWriter;

public final class EventParams extends ParcelableBase {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    public final long timestamp;
    public final long sessionId;
    public final boolean enabled;
    public final String name;
    public final String origin;
    public final String category;
    public final Bundle params;

    public EventParams(long timestamp, long sessionId, boolean enabled, String name, String origin, String category, Bundle params) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.name = name;
        this.origin = origin;
        this.category = category;
        this.params = params;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is passed to finishObject at the end to close the object,
        // and every write in between belongs to it.
        int start = ParcelWriter.beginObject(parcel, 20293);
        long timestamp = this.timestamp;
        // Each fixed-size value gets a header of field id and byte size: 8 for the two longs and 4
        // for the boolean, which is written as int 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(timestamp);
        long sessionId = this.sessionId;
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(sessionId);
        boolean enabled = this.enabled;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(enabled ? 1 : 0);
        // The strings and the bundle take ids 4 to 7, so every field keeps a distinct id within
        // the object.
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, origin, false);
        ParcelWriter.writeString(parcel, 6, category, false);
        ParcelWriter.writeBundle(parcel, 7, params, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
