// Stand-in for the Recording API's com.google.android.gms.fitness.data.LocalDataSet
// (com.google.android.gms:play-services-fitness, which the registry does not serve). The stand-in
// records no steps, so a data set holds no data points. Holds only the members the app calls.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public class LocalDataSet {

    public List<LocalDataPoint> getDataPoints() {
        return Collections.emptyList();
    }
}
