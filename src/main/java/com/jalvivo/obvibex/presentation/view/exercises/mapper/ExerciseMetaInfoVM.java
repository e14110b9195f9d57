/*
 * Defines an immutable value with a title, subtitle and description, created through the builder
 * that newBuilder returns; AutoValue generates the concrete class and AutoValue_ExerciseMetaInfoVM
 * adds its Parcel format.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ExerciseMetaInfoVM implements Parcelable {

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDescription();

    public static ExerciseMetaInfoVMBuilder newBuilder() {
        return new $AutoValue_ExerciseMetaInfoVM.Builder();
    }

    @AutoValue.Builder
    public static abstract class ExerciseMetaInfoVMBuilder {

        public abstract ExerciseMetaInfoVMBuilder setTitle(String value);

        public abstract ExerciseMetaInfoVMBuilder setSubtitle(String value);

        public abstract ExerciseMetaInfoVMBuilder setDescription(String value);

        public abstract ExerciseMetaInfoVM build();
    }

    /**
     * All three properties are set to empty strings because the generated build() throws when a
     * non-nullable property was never set.
     */
    public static ExerciseMetaInfoVM empty() {
        return newBuilder()
                .setTitle("")
                .setSubtitle("")
                .setDescription("")
                .build();
    }
}
