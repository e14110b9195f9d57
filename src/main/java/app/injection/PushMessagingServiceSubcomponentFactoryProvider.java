package app.injection;

import dagger.internal.Provider;

/**
 * Returns a new PushMessagingServiceSubcomponentFactory on every get call, built from
 * appComponent.
 */
public final class PushMessagingServiceSubcomponentFactoryProvider implements Provider<Object> {

    public final AppComponent appComponent;

    public PushMessagingServiceSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new PushMessagingServiceSubcomponentFactory(appComponent);
    }
}
