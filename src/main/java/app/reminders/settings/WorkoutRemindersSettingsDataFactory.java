/*
 * Keeps three providers from construction and reads none of them until get(), so each mapper it
 * builds takes whatever the providers give at that moment.
 */
package app.reminders.settings;

import app.redux.ActionDispatcher;
import app.timepicker.DayNameFormatter;
import app.ui.model.ScreenItem;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new WorkoutRemindersSettingsViewStateMapper from the dispatcher, the day
 * name formatter and the device info (its 24-hour setting) provided then.
 */
public final class WorkoutRemindersSettingsDataFactory implements Factory<WorkoutRemindersSettingsViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<DayNameFormatter> dayNameFormatterProvider;
    public final Provider<ScreenItem> deviceManagerProvider;

    /**
     * The last two providers arrive raw and are cast without a runtime check, so a provider of the
     * wrong type shows up only when get() passes its value to the mapper.
     */
    public WorkoutRemindersSettingsDataFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider dayNameFormatterProvider, Provider deviceManagerProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.dayNameFormatterProvider = (Provider<DayNameFormatter>) dayNameFormatterProvider;
        this.deviceManagerProvider = (Provider<ScreenItem>) deviceManagerProvider;
    }

    @Override
    public final WorkoutRemindersSettingsViewStateMapper get() {
        // The providers are read again on every call, and nothing is cached between calls.
        return new WorkoutRemindersSettingsViewStateMapper(
                this.actionDispatcherProvider.get(),
                this.dayNameFormatterProvider.get(),
                this.deviceManagerProvider.get());
    }
}
