package app.injection;

import dagger.internal.Provider;

public final class ProfileStoreFactory implements Provider<Object>
{
    public final AppComponent component;
    
    public ProfileStoreFactory(final AppComponent component) {
        this.component = component;
    }
    
    /**
     * Passes the component and builds a new factory on every call.
     */
    @Override
    public final Object get() {
        return new MonetizationReminderInjectorFactory(this.component);
    }
}
