// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.FirebasePerformance
// (com.google.firebase:firebase-perf), a monitoring service the registry does not serve. Holds only the
// members the app calls; nothing is measured or sent.
package com.google.firebase.perf;

public final class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
    }
}
