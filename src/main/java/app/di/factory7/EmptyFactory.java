/*
 * Dagger factory for a DietDrawableMapper with no dependencies; every get returns a new instance.
 */
package app.di.factory7;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DietDrawableMapper> {

    public static final class ViewModelHolder {
        /**
         * One shared factory, created lazily when the holder class is first used.
         */
        public static final EmptyFactory INSTANCE = new EmptyFactory();
    }

    @Override
    public final DietDrawableMapper get() {
        return new DietDrawableMapper();
    }
}
