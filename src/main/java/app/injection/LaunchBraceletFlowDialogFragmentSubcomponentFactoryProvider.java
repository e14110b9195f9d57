package app.injection;

import dagger.internal.Provider;

public final class LaunchBraceletFlowDialogFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppModule component;

    public LaunchBraceletFlowDialogFragmentSubcomponentFactoryProvider(AppModule component) {
        this.component = component;
    }

    /**
     * Returns a fresh factory on every get(), using appComponent and dependency as they stand
     * then.
     */
    @Override
    public final Object get() {
        return new LaunchBraceletFlowDialogFragmentSubcomponentFactory(component.appComponent, component.dependency);
    }
}
