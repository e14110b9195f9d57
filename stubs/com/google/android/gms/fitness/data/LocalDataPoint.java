// Stand-in for the Recording API's com.google.android.gms.fitness.data.LocalDataPoint
// (com.google.android.gms:play-services-fitness, which the registry does not serve): one recorded
// interval. The stand-in never gives one. Holds only the members the app calls.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public class LocalDataPoint {

    private LocalDataPoint() {
    }

    public long getStartTime(TimeUnit timeUnit) {
        return 0L;
    }

    public long getEndTime(TimeUnit timeUnit) {
        return 0L;
    }

    public LocalValue getValue(LocalField field) {
        return new LocalValue();
    }
}
