package app.injection;

import dagger.internal.h_2;

public final class FirstRelateStatementFactoryProvider implements h_2<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public FirstRelateStatementFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    /**
     * Every get() returns a new factory built from the activity's app component and dependency
     * when called.
     */
    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        return new FirstRelateStatementSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.dependency);
    }
}
