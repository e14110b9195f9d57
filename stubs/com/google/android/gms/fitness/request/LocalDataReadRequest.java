// Stand-in for the Recording API's com.google.android.gms.fitness.request.LocalDataReadRequest
// (com.google.android.gms:play-services-fitness, which the registry does not serve): a read of one data
// type over a time range. Holds only the members the app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.LocalDataType;

import java.util.concurrent.TimeUnit;

public class LocalDataReadRequest {

    private LocalDataReadRequest() {
    }

    public static class Builder {

        public Builder read(LocalDataType dataType) {
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            return this;
        }

        public LocalDataReadRequest build() {
            return new LocalDataReadRequest();
        }
    }
}
