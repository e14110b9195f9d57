/*
 * Holds one ingredient line: an integer id, an amount kept as text, its UnitVM and a name, with
 * value equality and Parcel support. The unit is parceled inline between the amount and the name
 * through UnitVM's own write method and CREATOR. Reading must therefore follow the same order of
 * int, string, unit, string.
 */
package com.jalvivo.obvibex.presentation.view.food.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IngredientVM implements Parcelable {
    private final int id;
    /**
     * The amount is a String, so equality and hashing compare text; "1" and "1.0" count as
     * different amounts.
     */
    private final String value;
    private final UnitVM unit;
    private final String name;

    public IngredientVM(int id, String value, UnitVM unit, String name) {
        this.id = id;
        this.value = value;
        this.unit = unit;
        this.name = name;
    }

    protected IngredientVM(Parcel in) {
        int id1 = in.readInt();
        String value1 = in.readString();
        // The unit has no null marker and is always read as a full UnitVM from the next bytes.
        UnitVM unit1 = UnitVM.CREATOR.createFromParcel(in);
        String name1 = in.readString();
        this.id = id1;
        this.value = value1;
        this.unit = unit1;
        this.name = name1;
    }

    public static final Creator<IngredientVM> CREATOR = new Creator<IngredientVM>() {
        @Override
        public IngredientVM createFromParcel(Parcel in) {
            return new IngredientVM(in);
        }

        @Override
        public IngredientVM[] newArray(int size) {
            return new IngredientVM[size];
        }
    };

    public String getValue() {
        return value;
    }

    public UnitVM getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IngredientVM)) return false;
        IngredientVM ingredientVM = (IngredientVM) other;
        // The id participates in equality even though no getter exposes it.
        return id == ingredientVM.id &&
                Intrinsics.areEqual(value, ingredientVM.value) &&
                Intrinsics.areEqual(unit, ingredientVM.unit) &&
                Intrinsics.areEqual(name, ingredientVM.name);
    }

    @Override
    public int hashCode() {
        // The hash chains id, value, unit and name with multiplier 31, and any null member adds 0.
        int result = Integer.hashCode(id);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IngredientVM(id=" + id +
                ", value=" + value +
                ", unit=" + unit +
                ", name=" + name + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(value);
        // unit must be non-null here, because it is written without a presence flag and the reader
        // always expects one.
        unit.writeToParcel(dest, 0);
        dest.writeString(name);
    }
}
