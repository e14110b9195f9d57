/*
 * Adds Parcel support to the generated container: writeToParcel writes the exercise list and then
 * the meta info, and CREATOR reads them back in that same order to rebuild the container.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ExercisesContainer extends $AutoValue_ExercisesContainer {
  public static final Parcelable.Creator<AutoValue_ExercisesContainer> CREATOR
      = new Parcelable.Creator<AutoValue_ExercisesContainer>() {
    @SuppressWarnings("unchecked")
    @Override
    public AutoValue_ExercisesContainer createFromParcel(Parcel in) {
      return new AutoValue_ExercisesContainer(
          in.readArrayList(ExercisesContainer.class.getClassLoader()),
          (ExerciseMetaInfoVM) in.readParcelable(ExercisesContainer.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ExercisesContainer[] newArray(int size) {
      return new AutoValue_ExercisesContainer[size];
    }
  };

  AutoValue_ExercisesContainer(
      final List<ExerciseVM> exercises,
      final ExerciseMetaInfoVM metaInfo) {
    super(exercises, metaInfo);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getExercises());
    // The caller's flags are passed on to the nested meta info.
    dest.writeParcelable(getMetaInfo(), flags);
  }

}
