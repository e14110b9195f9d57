/*
 * Injects a Service's members through its Application's HasAndroidInjector. If the application
 * does not implement that interface, the call throws a RuntimeException naming both classes.
 */
package app.injection.android;

import android.app.Application;
import android.app.Service;

import app.livedata.PairFormatter;

public final class ServiceInjection {

    public static void inject(Service service) {
        Application application = service.getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(PairFormatter.format(application.getClass().getCanonicalName(), " does not implement ", HasAndroidInjector.class.getCanonicalName()));
        }
        // The instanceof check above guarantees that this cast succeeds.
        HasAndroidInjector hasAndroidInjector = (HasAndroidInjector) application;
        hasAndroidInjector.androidInjector().inject(service);
    }
}
