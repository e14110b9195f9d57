/*
 * A Parcelable base that always reports 0 from describeContents, and subclasses cannot override
 * it.
 */
package parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
