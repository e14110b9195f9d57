package app.bottomtab;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory {

    public final StoreFactory factory;

    public UseCaseFactory(StoreFactory provider) {
        factory = provider;
    }

    @Override
    public Object get() {
        // Calls StoreFactory.get() directly, so each holder gets its own new BottomTabBadgesFactory.
        return new TabBadgesHolder(
                (BottomTabBadgesFactory) factory.get()
        );
    }
}
