/*
 * A Dagger factory that builds a new RegionChecker from localized strings, a label provider and a
 * fresh NoOpCallbacks on every get() call.
 */
package app.device3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.connectivity.ContextBindingFactory2;
import app.connectivity.contract.LabelProvider;
import app.locale.formatting.LocalizedStrings;
import app.system.NoOpCallbacks;

public final class FeatureFactory implements Factory {
    public final Provider<LabelProvider> settings;
    public final Provider<LocalizedStrings> clock;

    /**
     * The clock provider comes first and the settings provider second, which is the reverse of the
     * field order.
     */
    public FeatureFactory(Provider<LocalizedStrings> clockProvider, ContextBindingFactory2 settingsProvider) {
        this.clock = clockProvider;
        // The double cast through a raw Provider stores the binding factory as a label provider,
        // so a type mismatch only shows up when get() runs.
        this.settings = (Provider<LabelProvider>) (Provider) settingsProvider;
    }

    @Override
    public final Object get() {
        LocalizedStrings timeFormatter = this.clock.get();
        LabelProvider rtlInfoProvider = this.settings.get();
        return new RegionChecker(timeFormatter, rtlInfoProvider, new NoOpCallbacks());
    }
}
