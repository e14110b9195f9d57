/*
 * Carries a training program across Android parcels. writeToParcel writes the id, title, colour,
 * image and workouts in that fixed order, and CREATOR reads them back in the same order,
 * rebuilding each workout through Workout.CREATOR. A null workouts list becomes an empty list when
 * the program is constructed.
 */
package com.jalvivo.obvibex.domain.objects.training;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A training program, as the older screens hand it to its workouts list: its id, title, colour (a "#RRGGBB"
 * string), background image and its workouts in order.
 */
public final class Program implements Parcelable {

    public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {
        @Override
        public Program createFromParcel(Parcel in) {
            // Reads must match writeToParcel's order exactly (a long, three strings, then a typed
            // list); reordering either side shifts every later field.
            long id = in.readLong();
            String title = in.readString();
            String color = in.readString();
            String image = in.readString();
            // readTypedList fills the list it is given, so a fresh ArrayList is passed in, and the
            // rebuilt program keeps that same list.
            List<Workout> workouts = new ArrayList<>();
            in.readTypedList(workouts, Workout.CREATOR);
            return new Program(id, title, color, image, workouts);
        }

        @Override
        public Program[] newArray(int size) {
            return new Program[size];
        }
    };

    private final long id;
    private final String title;
    private final String color;
    private final String image;
    private final List<Workout> workouts;

    public Program(long id, String title, String color, String image, List<Workout> workouts) {
        this.id = id;
        this.title = title;
        this.color = color;
        this.image = image;
        // A null list becomes an immutable empty list, so getWorkouts never returns null; a
        // non-null list is stored as given, not copied.
        this.workouts = workouts == null ? Collections.<Workout>emptyList() : workouts;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getImage() {
        return image;
    }

    public List<Workout> getWorkouts() {
        return workouts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(color);
        dest.writeString(image);
        // Each workout is written through Workout.writeToParcel; an empty list comes back as an
        // empty list.
        dest.writeTypedList(workouts);
    }
}
