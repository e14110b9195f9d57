/*
 * Copies the public remindersInjector field into a SetupWorkoutRemindersFragment's
 * viewModelFactory; an unset field leaves the fragment with null, and a wrong argument type throws
 * ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.reminders.screens.setup.SetupWorkoutRemindersFragment;
import dagger.android.AndroidInjector;
import reminders.setup.RemindersSetupStoreFactory;

public final class SetupWorkoutRemindersFragmentMembersInjector implements AndroidInjector {

    public RemindersSetupStoreFactory remindersInjector;

    @Override
    public final void inject(Object setupWorkoutRemindersFragment) {
        ((SetupWorkoutRemindersFragment) setupWorkoutRemindersFragment).viewModelFactory = remindersInjector;
    }
}
