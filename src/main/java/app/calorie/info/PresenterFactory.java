/*
 * Dagger factory that builds a new CalorieTrackerInfoMapper on every get call. The mapper gets an
 * ActionDispatcher and LocalizedStrings pulled from the two providers.
 */
package app.calorie.info;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class PresenterFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> stringsProvider;

    public PresenterFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.dispatcherProvider = provider;
        this.stringsProvider = provider2;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.dispatcherProvider.get();
        LocalizedStrings localizedStrings = this.stringsProvider.get();
        // The mapper takes strings first and dispatcher second, the reverse of this factory's
        // constructor order.
        return new CalorieTrackerInfoMapper(localizedStrings, actionDispatcher);
    }
}
