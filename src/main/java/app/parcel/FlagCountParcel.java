/*
 * Carries a boolean enabled flag and an int count, and writes the flag as field 1 and the count as
 * field 2, each with a size of 4. FlagCountCreator expects exactly this order, so the two classes
 * must change together.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class FlagCountParcel extends AbstractParcelable {

    @NonNull
    public static final Parcelable.Creator<FlagCountParcel> CREATOR = new FlagCountCreator();
    public final int count;
    public final boolean enabled;

    public FlagCountParcel(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeaderWithSize(parcel, 1, 4);
        // The flag becomes 1 or 0, so a reader sees it as a 4-byte int field.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeaderWithSize(parcel, 2, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
