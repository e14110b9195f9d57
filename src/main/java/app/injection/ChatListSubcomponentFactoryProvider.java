/*
 * Provider that builds a new ChatListSubcomponentFactory on every get from the home activity's app
 * component and self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class ChatListSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public ChatListSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new ChatListSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
