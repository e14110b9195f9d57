/*
 * Dagger factory that returns the FirebaseStore stored in a DependencyHolder. Every get call
 * passes that instance to Preconditions.d and then returns the same object that was given to the
 * holder's constructor.
 */
package app.di.factories7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.firebase.store.FirebaseStore;

public final class FirebaseStoreFactory implements Factory {
    public final DependencyHolder moduleHolder;

    public FirebaseStoreFactory(DependencyHolder moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    @Override
    public final Object get() {
        FirebaseStore firestore = this.moduleHolder.storeProvider;
        Preconditions.d(firestore);
        return firestore;
    }
}
