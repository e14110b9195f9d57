// Stand-in for the Recording API's com.google.android.gms.fitness.data.LocalDataType
// (com.google.android.gms:play-services-fitness, which the registry does not serve). Holds only the
// data type the app reads.
package com.google.android.gms.fitness.data;

public final class LocalDataType {

    public static final LocalDataType TYPE_STEP_COUNT_DELTA = new LocalDataType();

    private LocalDataType() {
    }
}
