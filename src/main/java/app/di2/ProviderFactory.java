/*
 * Dagger factory with two products picked by kind; each get call builds a new instance from the
 * two providers. Kind 0 builds a ProfileAnalyticsTracker from an AnalyticsTracker and a
 * TimeProvider, plus the LimitationKeys, BmiCalculator and BmiClassifier singletons. Any other
 * kind builds a ResourcePropsMapper from a LocaleInfo and LocalizedStrings.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics8.AnalyticsTracker;
import app.bmi.BmiCalculator;
import app.bmi.BmiClassifier;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;
import app.user.mapping.LimitationKeys;
import course.mapper.ResourcePropsMapper;

public final class ProviderFactory
implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public ProviderFactory(Provider provider, Provider provider2, int n) {
        this.kind = n;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Always yields the kind 0 tracker factory. The StateHolderFactory becomes the second
     * provider, so its get result is cast to TimeProvider.
     */
    public static ProviderFactory create(Provider provider, StateHolderFactory stateHolderFactory) {
        return new ProviderFactory(provider, stateHolderFactory, 0);
    }

    @Override
    public final Object get() {
        if (this.kind != 0) {
            return new ResourcePropsMapper((LocaleInfo)this.firstProvider.get(), (LocalizedStrings)this.secondProvider.get());
        }
        return new ProfileAnalyticsTracker((AnalyticsTracker)this.firstProvider.get(), LimitationKeys.INSTANCE, BmiCalculator.INSTANCE, BmiClassifier.INSTANCE, (TimeProvider)this.secondProvider.get());
    }
}
