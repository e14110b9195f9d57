/*
 * Each get() builds a new WheelchairActivityItemFactory from the LocalizedStrings that its
 * provider returns.
 */
package onboarding.activity;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrapperFactory implements Factory<WheelchairActivityItemFactory> {
    public final Provider<LocalizedStrings> source;

    public WrapperFactory(Provider<LocalizedStrings> source) {
        this.source = source;
    }

    @Override
    public WheelchairActivityItemFactory get() {
        return new WheelchairActivityItemFactory(source.get());
    }
}
