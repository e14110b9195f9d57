/*
 * Factory that creates a new result view model on every get.
 */
package app.weight2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<WeightResultViewModel> {
    @Override
    public final WeightResultViewModel get() {
        return new WeightResultViewModel();
    }

    /**
     * Holder keeps one shared factory, created when Holder is first used.
     */
    public static final class Holder {
        public static final SingletonFactory instance = new SingletonFactory();
    }
}
