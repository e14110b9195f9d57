/*
 * Dagger factory that builds a new SetupWorkoutRemindersViewStateMapper on each get() from an
 * ActionDispatcher, a DayNameFormatter, LocalizedStrings and a ScreenItem. Each value is fetched
 * from its own provider at call time, and nothing is cached.
 */
package reminders.setup;

import app.locale.formatting.LocalizedStrings;
import app.system.DeviceManagerModule;
import app.timepicker.DayNameFormatter;
import app.timepicker.TimePickerPresenterFactory;
import app.ui.model.ScreenItem;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class StateFactory implements Factory {

    public final Provider<ActionDispatcher> repositoryProvider;

    public final TimePickerPresenterFactory configProvider;

    public final Provider<LocalizedStrings> sessionProvider;

    public final Provider<ScreenItem> screenItemProvider;

    public StateFactory(Provider<ActionDispatcher> repositoryProvider, TimePickerPresenterFactory configProvider, Provider<LocalizedStrings> sessionProvider, DeviceManagerModule screenItemProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        // The DeviceManagerModule is cast through a raw Provider. Construction fails if it is not
        // a Provider, and a result that is not a ScreenItem fails only later, at get().
        this.screenItemProvider = (Provider<ScreenItem>) (Provider) screenItemProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = repositoryProvider.get();
        // configProvider must yield a DayNameFormatter, and anything else throws
        // ClassCastException before the remaining providers are called.
        DayNameFormatter dayNameFormatter = (DayNameFormatter) configProvider.get();
        LocalizedStrings localizedStrings = sessionProvider.get();
        ScreenItem screenItem = screenItemProvider.get();
        return new SetupWorkoutRemindersViewStateMapper(actionDispatcher, dayNameFormatter, localizedStrings, screenItem);
    }
}
