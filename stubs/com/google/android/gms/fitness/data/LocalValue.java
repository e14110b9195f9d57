// Stand-in for the Recording API's com.google.android.gms.fitness.data.LocalValue
// (com.google.android.gms:play-services-fitness, which the registry does not serve). Holds only the
// members the app calls.
package com.google.android.gms.fitness.data;

public class LocalValue {

    LocalValue() {
    }

    public int asInt() {
        return 0;
    }
}
