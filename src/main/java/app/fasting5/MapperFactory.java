/*
 * Dagger factory that builds a new PlanLocalizationMapper on every get(). It takes
 * LocalizedStrings from its provider at that moment, not at construction.
 */
package app.fasting5;

import com.jalvivo.obvibex.fasting.screens.plans.mapper.PlanLocalizationMapper;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapperFactory implements Factory {
    public final Provider<LocalizedStrings> provider;

    public MapperFactory(Provider<LocalizedStrings> localizedStringsProvider) {
        this.provider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        return new PlanLocalizationMapper(this.provider.get());
    }
}
