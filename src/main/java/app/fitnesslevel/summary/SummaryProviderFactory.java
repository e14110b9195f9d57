/*
 * Builds the summary dependency bundle: get reads strings from a provider and items from two
 * concrete factories, then passes all three to SummaryDependencies.
 */
package app.fitnesslevel.summary;

import app.locale.formatting.LocalizedStrings;
import app.onboarding.bodytype.BodyTypeFactory;
import app.onboarding.typicalday.ProviderFactory;
import bodytype.BodyTypeItemFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import fitnesslevel.summary.SummaryDependencies;
import onboarding.typicalday.TypicalDayItemsProvider;

/**
 * Dagger factory: every get builds new SummaryDependencies from the strings and the two item
 * factories.
 */
public final class SummaryProviderFactory implements Factory<SummaryDependencies> {
    public final Provider<LocalizedStrings> localizationProvider;
    /**
     * Typed as concrete factories, so get casts their results; a result of another type throws
     * ClassCastException.
     */
    public final ProviderFactory typicalDayItemsProvider;
    public final BodyTypeFactory bodyTypeItemFactoryProvider;

    public SummaryProviderFactory(Provider<LocalizedStrings> localizationProvider, ProviderFactory typicalDayItemsProvider, BodyTypeFactory bodyTypeItemFactoryProvider) {
        this.localizationProvider = localizationProvider;
        this.typicalDayItemsProvider = typicalDayItemsProvider;
        this.bodyTypeItemFactoryProvider = bodyTypeItemFactoryProvider;
    }

    @Override
    public SummaryDependencies get() {
        // Each call asks all three sources again, in the order the constructor takes them:
        // strings, typical day items, body type items.
        return new SummaryDependencies(localizationProvider.get(), (TypicalDayItemsProvider) typicalDayItemsProvider.get(), (BodyTypeItemFactory) bodyTypeItemFactoryProvider.get());
    }
}
