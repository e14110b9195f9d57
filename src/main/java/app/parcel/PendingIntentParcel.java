/*
 * Wraps a single PendingIntent and writes it to a Parcel as field 1. PendingIntentCreator reads it
 * back from that id.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class PendingIntentParcel extends AbstractParcelable {

    @NonNull
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new PendingIntentCreator();
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The caller's write flags i are passed on for the nested PendingIntent.
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
