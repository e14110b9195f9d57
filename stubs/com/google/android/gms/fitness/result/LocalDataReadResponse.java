// Stand-in for the Recording API's com.google.android.gms.fitness.result.LocalDataReadResponse
// (com.google.android.gms:play-services-fitness, which the registry does not serve). The stand-in
// records no steps, so every data set it gives holds no data points. Holds only the members the app calls.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.LocalDataSet;
import com.google.android.gms.fitness.data.LocalDataType;

public class LocalDataReadResponse {

    public LocalDataSet getDataSet(LocalDataType dataType) {
        return new LocalDataSet();
    }
}
