package app.onboarding.bodytype;

import app.locale.formatting.LocalizedStrings;
import bodytype.BodyTypeItemFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the body-type items: every get builds a new BodyTypeItemFactory from the
 * current strings. Callers pass kind 0, the only binding it serves.
 */
public final class BodyTypeFactory implements Factory<Object> {
    public final Provider<LocalizedStrings> localizationProvider;
    public final int kind;

    public BodyTypeFactory(Provider<LocalizedStrings> localizationProvider, int kind) {
        this.localizationProvider = localizationProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new BodyTypeItemFactory(localizationProvider.get());
    }
}
