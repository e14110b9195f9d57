/*
 * Groups one day's dishes with its DayModel and a day number, and moves them through a Parcel as a
 * single nested record. writeToParcel writes the DayModel inline, then the day, then the dish
 * count followed by each dish. The Parcel constructor reads these back in the same order by
 * calling the nested creators directly. Because of that, the DayModel and DishVM field layouts are
 * part of this class's Parcel format.
 */
package com.jalvivo.obvibex.presentation.view.food.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.presentation.view.food.main.DayModel;

import java.util.ArrayList;
import java.util.List;

public final class DailyMenuVm implements Parcelable {
    private final DayModel dayModel;
    private final int day;
    private final List<DishVM> dishes;

    protected DailyMenuVm(Parcel in) {
        // The DayModel is read inline with no null marker, because writeToParcel writes it
        // unconditionally.
        DayModel dayModel1 = DayModel.CREATOR.createFromParcel(in);
        int day1 = in.readInt();
        // the list is written as its size followed by each dish
        int size = in.readInt();
        ArrayList<DishVM> dishes1 = new ArrayList<>(size);
        // Counts down from the stored size, so a size of 0 gives an empty list and a size of 3
        // reads three dishes in the order they were written.
        for (; size != 0; size--) {
            dishes1.add(DishVM.CREATOR.createFromParcel(in));
        }
        this.dayModel = dayModel1;
        this.day = day1;
        this.dishes = dishes1;
    }

    public static final Creator<DailyMenuVm> CREATOR = new Creator<DailyMenuVm>() {
        @Override
        public DailyMenuVm createFromParcel(Parcel in) {
            return new DailyMenuVm(in);
        }

        @Override
        public DailyMenuVm[] newArray(int size) {
            return new DailyMenuVm[size];
        }
    };

    public DailyMenuVm(DayModel dayModel, int day, List<DishVM> dishes) {
        this.dayModel = dayModel;
        this.day = day;
        this.dishes = dishes;
    }

    public DayModel getDayModel() {
        return dayModel;
    }

    public List<DishVM> getDishes() {
        return dishes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyMenuVm)) return false;
        DailyMenuVm dailyMenuVm = (DailyMenuVm) other;
        // Equality also covers the day number, although no getter exposes it.
        return Intrinsics.areEqual(dayModel, dailyMenuVm.dayModel) &&
                day == dailyMenuVm.day &&
                Intrinsics.areEqual(dishes, dailyMenuVm.dishes);
    }

    @Override
    public int hashCode() {
        // A null dayModel or null dishes list adds 0 to the hash, matching the null-safe checks in
        // equals.
        int result = dayModel != null ? dayModel.hashCode() : 0;
        result = 31 * result + Integer.hashCode(day);
        result = 31 * result + (dishes != null ? dishes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DailyMenuVm(dayModel=" + dayModel +
                ", day=" + day +
                ", dishes=" + dishes +
                ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both dayModel and dishes must be non-null here, since neither is written with a null
        // flag.
        dayModel.writeToParcel(dest, 0);
        dest.writeInt(day);
        dest.writeInt(dishes.size());
        for (DishVM dish : dishes) {
            dish.writeToParcel(dest, 0);
        }
    }
}
