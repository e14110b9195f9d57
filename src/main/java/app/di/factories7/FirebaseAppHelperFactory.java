/*
 * Dagger factory that returns the FirebaseAppHelper stored in a DependencyHolder. Every get call
 * passes that instance to Preconditions.d and then returns the same object that was given to the
 * holder's constructor.
 */
package app.di.factories7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import singleton.FirebaseAppHelper;

public final class FirebaseAppHelperFactory implements Factory {
    public final DependencyHolder moduleHolder;

    public FirebaseAppHelperFactory(DependencyHolder moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    @Override
    public final Object get() {
        FirebaseAppHelper firebaseApp = this.moduleHolder.coreProvider;
        Preconditions.d(firebaseApp);
        return firebaseApp;
    }
}
