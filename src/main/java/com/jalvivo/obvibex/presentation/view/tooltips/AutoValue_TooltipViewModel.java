/*
 * Makes the tooltip model parcelable. writeToParcel writes title and then text as two strings, and
 * CREATOR reads two strings back in that same order to build a new instance. If either order
 * changed, title and text would swap after a round trip.
 */
package com.jalvivo.obvibex.presentation.view.tooltips;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TooltipViewModel extends $AutoValue_TooltipViewModel {

    public static final Parcelable.Creator<AutoValue_TooltipViewModel> CREATOR =
        new Parcelable.Creator<AutoValue_TooltipViewModel>() {
            @Override
            public AutoValue_TooltipViewModel createFromParcel(Parcel in) {
                return new AutoValue_TooltipViewModel(
                    in.readString(),
                    in.readString());
            }

            @Override
            public AutoValue_TooltipViewModel[] newArray(int size) {
                // Returns an empty array of the requested size, as Parcelable.Creator expects.
                return new AutoValue_TooltipViewModel[size];
            }
        };

    AutoValue_TooltipViewModel(
            String title,
            String text) {
        super(title, text);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        dest.writeString(text());
    }

}
