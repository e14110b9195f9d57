package app.sleep.goal;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocaleInfo;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SleepDataFactory implements Factory {

    public final Provider<ActionDispatcher> tipsProvider;
    public final Provider<LocaleInfo> localeProvider;

    public SleepDataFactory(Provider<ActionDispatcher> tipsProvider, Provider<LocaleInfo> localeProvider) {
        this.tipsProvider = tipsProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.tipsProvider.get();
        LocaleInfo localeInfo = this.localeProvider.get();
        return new SleepGoalViewStateMapper(localeInfo, actionDispatcher);
    }
}
