/*
 * Parcelable saved state that extends n0.a_2 and keeps Bundles under String keys in `states`.
 * Writing stores the inherited parcelable, then the entry count, then the keys as one string array
 * and the Bundles as one typed array. The parcel constructor lets the superclass read first and
 * then reads the same items in the same order, so the two methods must change together.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import q.h_2;

public class ExtendableSavedState extends n0.a_2 {
	/**
	 * Both createFromParcel overloads go through the parcel constructor; the overload without a
	 * loader passes a null ClassLoader.
	 */
	public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
			new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
				@Override
				public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
					return new ExtendableSavedState(parcel, loader);
				}

				@Override
				public ExtendableSavedState createFromParcel(Parcel parcel) {
					return new ExtendableSavedState(parcel, null);
				}

				@Override
				public ExtendableSavedState[] newArray(int size) {
					return new ExtendableSavedState[size];
				}

			};

	public final h_2<String, Bundle> states;

	public ExtendableSavedState(Parcelable superState) {
		super(superState);
		states = new h_2<>();
	}

	@Override
	public String toString() {
		return c_2.a("ExtendableSavedState{")
				.append(Integer.toHexString(System.identityHashCode(this)))
				.append(" states=").append(states).append("}").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(f, flags);
		// The entries are copied by index into two parallel arrays, so keys[i] and states[i]
		// always belong to the same entry.
		int N = states.h;
		dest.writeInt(N);
		String[] keys = new String[N];
		Bundle[] states = new Bundle[N];
		for (int i = 0; i < N; i++) {
			keys[i] = this.states.i(i);
			states[i] = this.states.m(i);
		}
		dest.writeStringArray(keys);
		dest.writeTypedArray(states, 0);
	}

	public ExtendableSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		// The count read here sizes both arrays, so it must match the number of keys and Bundles
		// that follow in the parcel.
		int N = source.readInt();
		final String[] keys = new String[N];
		source.readStringArray(keys);
		final Bundle[] states = new Bundle[N];
		source.readTypedArray(states, Bundle.CREATOR);

		// The entries are re-added by index, pairing each key with the Bundle written at the same
		// position.
		this.states = new h_2<>(N);
		for (int i = 0; i < N; i++) {
			this.states.put(keys[i], states[i]);
		}
	}
}
