/*
 * Rebuilds a PendingIntentParcel from a Parcel. It scans field headers up to the bound from
 * SafeParcelReader.u, and field 1 alone is decoded as a PendingIntent through
 * PendingIntent.CREATOR, while every other id is handed to SafeParcelReader.t.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PendingIntentParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        // Stays null when field 1 is absent, so the parcel that results then holds a null
        // PendingIntent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                SafeParcelReader.t(parcel, readInt);
            } else {
                pendingIntent = (PendingIntent) SafeParcelReader.f(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, u);
        return new PendingIntentParcel(pendingIntent);
    }
}
