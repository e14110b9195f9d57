/*
 * Holds one exercise for display and moves it through a Parcel. The constructor rejects a null
 * title, description, video, type or elapsed time, but it accepts a null imageUrl. equals and
 * hashCode use all nine fields. writeToParcel writes the fields in a fixed order, with the nested
 * video written in place and the type written as its enum name, and ExerciseVMCreator reads them
 * back in exactly that order.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.domain.objects.training.ExerciseType;

public final class ExerciseVM implements Parcelable {

    /**
     * Raw Creator type: createFromParcel returns Object, so whoever reads an ExerciseVM must cast
     * the result.
     */
    public static final Parcelable.Creator CREATOR = new ExerciseVM.ExerciseVMCreator();
    private final long exerciseId;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final ExerciseVideoVM video;
    private final int calories;
    private final ExerciseType exerciseType;
    private final int repeatsCount;
    private final String elapsedTime;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final ExerciseVideoVM getVideo() {
        return this.video;
    }

    public int describeContents() {
        return 0;
    }

    public final ExerciseType getExerciseType() {
        return this.exerciseType;
    }

    public ExerciseVM(long exerciseId, String title, String description, String imageUrl, ExerciseVideoVM video, int calories, ExerciseType exerciseType, int repeatsCount, String elapsedTime) {
        super();
        // Each check throws on null and names the argument in the message; for video, the name
        // given is "videoVM".
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(video, "videoVM");
        Intrinsics.checkParameterIsNotNull(exerciseType, "exerciseType");
        Intrinsics.checkParameterIsNotNull(elapsedTime, "elapsedTime");
        this.exerciseId = exerciseId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.video = video;
        this.calories = calories;
        this.exerciseType = exerciseType;
        this.repeatsCount = repeatsCount;
        this.elapsedTime = elapsedTime;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof ExerciseVM) {
                ExerciseVM other = (ExerciseVM)o;
                // Intrinsics.areEqual is a null-safe equals, so two null imageUrl values count as
                // equal.
                if(this.exerciseId == other.exerciseId && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.video, other.video) && this.calories == other.calories && Intrinsics.areEqual(this.exerciseType, other.exerciseType) && this.repeatsCount == other.repeatsCount && Intrinsics.areEqual(this.elapsedTime, other.elapsedTime)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int getRepeatsCount() {
        return this.repeatsCount;
    }

    public final String getElapsedTime() {
        return this.elapsedTime;
    }

    public int hashCode() {
        // Builds the hash by 31-chaining in field order, where each step is (previous + fieldHash)
        // * 31 and null counts as 0; elapsedTime is added last with no final multiply. Example: id
        // 1, a zero hash for every other field and a null elapsedTime give 1 * 31^8, wrapped
        // around in int arithmetic.
        int base = Long.valueOf(this.exerciseId).hashCode() * 31;
        String text = this.title;
        // Stays 0 unless elapsedTime is non-null.
        int lastHash = 0;
        int result = text != null?text.hashCode():0;
        result = (base + result) * 31;
        text = this.description;
        int fieldHash;
        if(text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.imageUrl;
        if(text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        ExerciseVideoVM videoVM = this.video;
        if(videoVM != null) {
            fieldHash = videoVM.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        result = (Integer.valueOf(this.calories).hashCode() + result) * 31;
        ExerciseType type = this.exerciseType;
        if(type != null) {
            fieldHash = type.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        result = (Integer.valueOf(this.repeatsCount).hashCode() + result) * 31;
        text = this.elapsedTime;
        if(text != null) {
            lastHash = text.hashCode();
        }

        return result + lastHash;
    }

    public String toString() {
        return "ExerciseVM(id=" + this.exerciseId + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", videoVM=" + this.video + ", calories=" + this.calories + ", exerciseType=" + this.exerciseType + ", repeatsCount=" + this.repeatsCount + ", elapsedTime=" + this.elapsedTime + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeLong(this.exerciseId);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        // The video is written inline rather than with writeParcelable, so no class name goes
        // before it; the reader must call ExerciseVideoVM.CREATOR at this same position.
        this.video.writeToParcel(parcel, 0);
        parcel.writeInt(this.calories);
        // Stored as the enum name, which the reader resolves with Enum.valueOf; that call throws
        // if the name is not a constant of ExerciseType.
        parcel.writeString(this.exerciseType.name());
        parcel.writeInt(this.repeatsCount);
        parcel.writeString(this.elapsedTime);
    }

    public static final class ExerciseVMCreator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are read in write order: id, title, description, imageUrl, video,
            // calories, type, repeats, elapsed time. Moving a read or a write on one side shifts
            // and corrupts every field after it.
            return new ExerciseVM(in.readLong(), in.readString(), in.readString(), in.readString(), (ExerciseVideoVM) ExerciseVideoVM.CREATOR.createFromParcel(in), in.readInt(), Enum.valueOf(ExerciseType.class, in.readString()), in.readInt(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new ExerciseVM[size];
        }
    }


}
