/*
 * Rebuilds a FlagCountParcel from a Parcel. It reads field headers until the data position reaches
 * the bound from SafeParcelReader.u, taking field 1 as the boolean and field 2 as the int count,
 * which is the reverse of CountFlagCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagCountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FlagCountParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field. Unknown ids go to
            // SafeParcelReader.t, and missing fields leave false and 0.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    i = SafeParcelReader.o(parcel, readInt);
                }
            } else {
                z = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, u);
        return new FlagCountParcel(z, i);
    }
}
