package app.injection;

import dagger.internal.Provider;

public final class LaunchBraceletFlowDialogFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public LaunchBraceletFlowDialogFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Returns a fresh factory on every get(), using the subcomponent's appComponent as it stands
     * then.
     */
    @Override
    public final Object get() {
        return new LaunchBraceletFlowDialogFragmentSubcomponentFactory(component.appComponent, component);
    }
}
