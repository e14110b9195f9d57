/*
 * Adds Parcel support to the generated value class: writeToParcel writes title, subtitle and
 * description as three strings, and CREATOR reads three strings back in that same order into the
 * constructor, so the two sides must change together.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExerciseMetaInfoVM extends $AutoValue_ExerciseMetaInfoVM {
  public static final Parcelable.Creator<AutoValue_ExerciseMetaInfoVM> CREATOR
      = new Parcelable.Creator<AutoValue_ExerciseMetaInfoVM>() {
          @Override
          public AutoValue_ExerciseMetaInfoVM createFromParcel(Parcel in) {
            return new AutoValue_ExerciseMetaInfoVM(
                in.readString(), 
                in.readString(), 
                in.readString()
            );
          }
          @Override
          public AutoValue_ExerciseMetaInfoVM[] newArray(int size) {
            return new AutoValue_ExerciseMetaInfoVM[size];
          }
      };

  AutoValue_ExerciseMetaInfoVM(
      final String title,
      final String subtitle,
      final String description) {
    super(title, subtitle, description);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null and readString gives null back, so a null property keeps its
    // null through the round trip.
    dest.writeString(getTitle());
    dest.writeString(getSubtitle());
    dest.writeString(getDescription());
  }

}
