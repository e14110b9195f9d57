/*
 * Builds the members injector for SetupWorkoutRemindersFragment: a RemindersSetupStoreFactory over
 * the reusable scope, a StateFactory and the UI effects provider.
 */
package app.injection;

import com.jalvivo.obvibex.reminders.screens.setup.SetupWorkoutRemindersFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import reminders.setup.RemindersSetupStoreFactory;
import reminders.setup.StateFactory;
import app.timepicker.TimePickerPresenterFactory;

public final class SetupWorkoutRemindersInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public SetupWorkoutRemindersInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((SetupWorkoutRemindersFragment)o).getClass();
        // One new injector per create call, made only after the cast above accepts a non-null
        // fragment.
        final SetupWorkoutRemindersFragmentMembersInjector setupWorkoutRemindersFragmentMembersInjector = new SetupWorkoutRemindersFragmentMembersInjector();
        final AppComponent component = this.component;
        // The strings provider is read once and passed twice: to TimePickerPresenterFactory and
        // directly to StateFactory.
        final Provider<LocalizedStrings> connectivityProvider2 = component.connectivityProvider2;
        // StateFactory takes the dispatcher, the time picker factory, the strings provider and
        // deviceManagerModule in that order; the outer factory adds the scope and UI effects.
        setupWorkoutRemindersFragmentMembersInjector.remindersInjector = new RemindersSetupStoreFactory(component.reusableScope, new StateFactory(component.actionDispatcherProvider, new TimePickerPresenterFactory(connectivityProvider2), connectivityProvider2, component.deviceManagerModule), component.uiEffectsProvider);
        return setupWorkoutRemindersFragmentMembersInjector;
    }
}
