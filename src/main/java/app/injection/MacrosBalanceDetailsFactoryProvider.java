package app.injection;

import dagger.internal.h_2;

public final class MacrosBalanceDetailsFactoryProvider implements h_2<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public MacrosBalanceDetailsFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    /**
     * On every get(), a new factory is made from the activity's app component and dependency, read
     * then.
     */
    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        return new MacrosBalanceDetailsInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.dependency);
    }
}
