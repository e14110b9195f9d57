/*
 * Rebuilds a CountFlagParcel from a Parcel. It reads field headers until the data position reaches
 * the bound from SafeParcelReader.u, and keeps field 1 as the int count and field 2 as the boolean
 * flag.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CountFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CountFlagParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Other ids are
            // handed to SafeParcelReader.t, and absent fields keep 0 and false.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    z = SafeParcelReader.l(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.o(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, u);
        return new CountFlagParcel(i, z);
    }
}
