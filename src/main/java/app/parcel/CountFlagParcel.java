/*
 * Carries an int count and a boolean flag, and writes them to a Parcel as fields 1 and 2, each
 * with a size of 4. CountFlagCreator reads these same ids back, so the ids and types must stay in
 * step in both classes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class CountFlagParcel extends AbstractParcelable {

    @NonNull
    public static final Parcelable.Creator<CountFlagParcel> CREATOR = new CountFlagCreator();
    public final int count;
    public final boolean flag;

    public CountFlagParcel(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeaderWithSize(parcel, 1, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeaderWithSize(parcel, 2, 4);
        // The boolean is written as the int 1 or 0 so that it fits the 4-byte field.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
