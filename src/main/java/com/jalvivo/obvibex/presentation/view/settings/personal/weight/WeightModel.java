/*
 * Parcelable holder for a single weight value, which is 90 when built with the no-arg constructor.
 * writeToParcel writes exactly one double and the Parcel constructor reads it back, so any new
 * field must be added to both in the same order.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal.weight;

import android.os.Parcel;
import android.os.Parcelable;

public class WeightModel implements Parcelable {
    public static final Creator<WeightModel> CREATOR = new Creator<WeightModel>() {
        @Override
        public WeightModel createFromParcel(Parcel in) {
            return new WeightModel(in);
        }

        @Override
        public WeightModel[] newArray(int size) {
            return new WeightModel[size];
        }
    };
    /**
     * The default only applies to the no-arg constructor; the Parcel constructor overwrites it.
     */
    private double weight = 90d;

    public WeightModel() {
    }

    protected WeightModel(Parcel in) {
        weight = in.readDouble();
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(weight);
    }
}
