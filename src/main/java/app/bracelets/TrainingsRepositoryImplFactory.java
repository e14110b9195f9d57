/*
 * Supplies a new TrainingsRepositoryImpl on each get() without needing any dependencies.
 */
package app.bracelets;

import dagger.internal.Factory;

public final class TrainingsRepositoryImplFactory implements Factory {

    @Override
    public final Object get(){
        return new TrainingsRepositoryImpl();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * Java initializes a nested class on its first use, so INSTANCE is created only when
         * Holder is first accessed.
         */
        public static final TrainingsRepositoryImplFactory INSTANCE = new TrainingsRepositoryImplFactory();
    }
}
