/*
 * Builds, for one WorkoutRemindersSettingsFragment, a ProfileWorkoutRemindersEffect whose injected
 * field is a WorkoutRemindersSettingsViewModelFactory. That factory wraps the reusable scope and a
 * WorkoutRemindersSettingsDataFactory, and each create call builds a fresh graph. Only the app
 * component is kept from the constructor.
 */
package app.injection;

import com.jalvivo.obvibex.reminders.screens.settings.WorkoutRemindersSettingsFragment;
import app.locale.formatting.LocalizedStrings;
import app.profile.redux.ProfileWorkoutRemindersEffect;
import app.reminders.settings.WorkoutRemindersSettingsDataFactory;
import app.reminders.settings.WorkoutRemindersSettingsViewModelFactory;
import app.timepicker.TimePickerPresenterFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class WorkoutRemindersSettingsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public WorkoutRemindersSettingsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((WorkoutRemindersSettingsFragment) obj).getClass();
        ProfileWorkoutRemindersEffect profileWorkoutRemindersEffect = new ProfileWorkoutRemindersEffect();
        AppComponent appComponent = this.appComponent;
        Provider<LocalizedStrings> provider = appComponent.connectivityProvider2;
        // The data factory combines the action dispatcher provider, a TimePickerPresenterFactory
        // over the LocalizedStrings provider, and the app component's screenItemProvider.
        profileWorkoutRemindersEffect.injected = new WorkoutRemindersSettingsViewModelFactory(appComponent.reusableScope, new WorkoutRemindersSettingsDataFactory(appComponent.actionDispatcherProvider, new TimePickerPresenterFactory(provider), appComponent.screenItemProvider));
        return profileWorkoutRemindersEffect;
    }
}
