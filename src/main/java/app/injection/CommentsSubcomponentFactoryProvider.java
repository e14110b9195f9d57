/*
 * Returns a new CommentsSubcomponentFactory on every get, wired with the home activity
 * subcomponent's appComponent and self fields; successive calls never share an instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class CommentsSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public CommentsSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CommentsSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
