package app.bracelets.steps;

import app.redux.ActionDispatcher;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.formatting2.TitledLabel;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get builds a new StepsHistoryViewStateMapper; providers are resolved in argument order,
 * left to right.
 */
public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> healthCache;
    public final Provider<TimeProvider> profileProvider;
    public final Provider<LocalizedStrings> apiProvider;
    public final Provider<DateFormatProvider> settingsProvider;
    public final Provider<TitledLabel> goalProvider;

    /**
     * Parameter types are the concrete factories, so only those classes can be wired here.
     */
    public ViewModelFactory(
            Provider healthCache,
            StateHolderFactory profileProvider,
            Provider apiProvider,
            SingleProviderFactory settingsProvider,
            KindSwitchFactory goalProvider
    ) {
        this.healthCache = healthCache;
        // Unchecked casts: a StateHolderFactory or SingleProviderFactory producing another type
        // fails only at get time.
        this.profileProvider = (Provider<TimeProvider>) (Provider) profileProvider;
        this.apiProvider = apiProvider;
        this.settingsProvider = (Provider<DateFormatProvider>) (Provider) settingsProvider;
        this.goalProvider = goalProvider;
    }

    @Override
    public final Object get() {
        return new StepsHistoryViewStateMapper(
                this.healthCache.get(),
                this.profileProvider.get(),
                this.apiProvider.get(),
                this.settingsProvider.get(),
                this.goalProvider.get()
        );
    }
}
