package app.injection;

import dagger.internal.Provider;

public final class HeartRateZonesExplainerFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppModule component;

    public HeartRateZonesExplainerFragmentInjectorFactoryProvider(AppModule component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HeartRateZonesExplainerFragmentInjectorFactory(component.appComponent, component.dependency);
    }
}
