/*
 * Defines an immutable pair of an ExerciseVM list and one ExerciseMetaInfoVM, assembled through
 * the builder from newBuilder; AutoValue_ExercisesContainer supplies its Parcel format.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ExercisesContainer implements Parcelable {

    public abstract List<ExerciseVM> getExercises();

    public abstract ExerciseMetaInfoVM getMetaInfo();

    public static ExercisesContainerBuilder newBuilder() {
        return new $AutoValue_ExercisesContainer.Builder();
    }

    @AutoValue.Builder
    public static abstract class ExercisesContainerBuilder {

        public abstract ExercisesContainerBuilder setExercises(List<ExerciseVM> value);

        public abstract ExercisesContainerBuilder setMetaInfo(ExerciseMetaInfoVM value);

        public abstract ExercisesContainer build();
    }
}
