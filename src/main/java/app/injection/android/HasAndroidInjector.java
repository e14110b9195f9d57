/*
 * Marks an object that supplies a DispatchingAndroidInjector for member injection.
 */
package app.injection.android;

import dagger.android.DispatchingAndroidInjector;

public interface HasAndroidInjector {
    DispatchingAndroidInjector androidInjector();
}
