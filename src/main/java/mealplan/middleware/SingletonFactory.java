package mealplan.middleware;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {

    public static final class InstanceHolder {
        public static final SingletonFactory instance = new SingletonFactory();
    }

    /**
     * Only the factory is shared; every get call returns the PurchaseAccessMapper object (a Kotlin object).
     */
    @Override
    public final Object get() {
        return PurchaseAccessMapper.INSTANCE;
    }
}
