/*
 * One numbered recipe step, made of its number and its text, with value equality, a readable
 * toString, and Parcel round-tripping that writes an int and then a string and reads them back in
 * that order.
 */
package com.jalvivo.obvibex.presentation.view.food.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeVM implements Parcelable {
    /**
     * The number is stored as given; DishVM parcels steps in list order, not sorted by this value.
     */
    private final int stepNumber;
    private final String stepDescription;

    public RecipeVM(int stepNumber, String stepDescription) {
        this.stepNumber = stepNumber;
        this.stepDescription = stepDescription;
    }

    protected RecipeVM(Parcel in) {
        // The int is read first, mirroring writeToParcel, and swapping these reads would misread
        // the Parcel.
        int stepNumber1 = in.readInt();
        String stepDescription1 = in.readString();
        this.stepNumber = stepNumber1;
        this.stepDescription = stepDescription1;
    }

    public static final Creator<RecipeVM> CREATOR = new Creator<RecipeVM>() {
        @Override
        public RecipeVM createFromParcel(Parcel in) {
            return new RecipeVM(in);
        }

        @Override
        public RecipeVM[] newArray(int size) {
            return new RecipeVM[size];
        }
    };

    public int getStepNumber() {
        return stepNumber;
    }

    public String getStepDescription() {
        return stepDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecipeVM)) return false;
        RecipeVM recipeVM = (RecipeVM) other;
        // Two steps are equal only when both number and text match, and a null description equals
        // only another null description.
        return stepNumber == recipeVM.stepNumber &&
                Intrinsics.areEqual(stepDescription, recipeVM.stepDescription);
    }

    @Override
    public int hashCode() {
        // For example, step 1 with a null description hashes to 31, since 1 × 31 + 0 = 31.
        int result = Integer.hashCode(stepNumber);
        result = 31 * result + (stepDescription != null ? stepDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecipeVM(stepNumber=" + stepNumber +
                ", stepDescription=" + stepDescription +
                ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeInt(stepNumber);
        dest.writeString(stepDescription);
    }
}
