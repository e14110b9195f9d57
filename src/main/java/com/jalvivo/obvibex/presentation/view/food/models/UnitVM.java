/*
 * Unit of measure for an ingredient, identified by an integer id and carrying a description, with
 * value equality and Parcel transfer as an int followed by a string.
 */
package com.jalvivo.obvibex.presentation.view.food.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnitVM implements Parcelable {
    /**
     * The id has no getter but still decides equality, so units with the same description and
     * different ids are unequal.
     */
    private final int id;
    private final String description;

    public UnitVM(int id, String description) {
        this.id = id;
        this.description = description;
    }

    protected UnitVM(Parcel in) {
        int id1 = in.readInt();
        String description1 = in.readString();
        this.id = id1;
        this.description = description1;
    }

    public static final Creator<UnitVM> CREATOR = new Creator<UnitVM>() {
        @Override
        public UnitVM createFromParcel(Parcel in) {
            return new UnitVM(in);
        }

        @Override
        public UnitVM[] newArray(int size) {
            return new UnitVM[size];
        }
    };

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitVM)) return false;
        UnitVM unitVM = (UnitVM) other;
        // The description is compared null-safely, so two units with the same id and null
        // descriptions are equal.
        return id == unitVM.id && Intrinsics.areEqual(description, unitVM.description);
    }

    @Override
    public int hashCode() {
        // For example, id 2 with a null description hashes to 62, since 2 × 31 + 0 = 62.
        return Integer.hashCode(id) * 31 + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UnitVM(id=" + id + ", description=" + description + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order.
        dest.writeInt(id);
        dest.writeString(description);
    }
}
