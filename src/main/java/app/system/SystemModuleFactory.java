package app.system;

import dagger.internal.Factory;

/**
 * Written from its callers alone (ReferralViewModelFactory reads InstanceHolder.INSTANCE): the dagger factory of the
 * system module's SystemResources, one shared instance of the factory, a new SystemResources on each get().
 */
public final class SystemModuleFactory implements Factory<SystemResources> {

    @Override
    public SystemResources get() {
        return new SystemResources();
    }

    public static final class InstanceHolder {
        public static final SystemModuleFactory INSTANCE = new SystemModuleFactory();
    }
}
