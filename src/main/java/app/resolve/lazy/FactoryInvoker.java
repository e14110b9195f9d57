package app.resolve.lazy;

import app.onboarding.jalvivel.ServiceSession;

import app.config.ConfigHolder;

import kotlin.jvm.functions.Function0;

// Function0 that creates a ServiceSession from the component's context and the held config
public final class FactoryInvoker implements Function0 {

    public final LazyPackageFragmentProvider component;
    public final ConfigHolder scope;

    public FactoryInvoker(LazyPackageFragmentProvider component, ConfigHolder scope) {
        this.component = component;
        this.scope = scope;
    }

    /**
     * component.context is read on every call, not at construction, and every call builds a new
     * ServiceSession.
     */
    @Override
    public final Object invoke() {
        return new ServiceSession(component.context, scope);
    }
}
