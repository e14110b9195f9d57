/*
 * For a RemindersFragment, each create builds a new RemindersFragmentInjector whose presenter is a
 * view model factory over the reusable scope, a reminders mapper and the action dispatcher.
 */
package app.injection;

import app.reminders.screen.RemindersMapper;
import app.reminders.screen.RemindersViewModelFactory;
import app.timepicker.TimePickerPresenterFactory;
import com.jalvivo.obvibex.reminders.screens.reminders.RemindersFragment;
import dagger.android.AndroidInjector;

public final class RemindersSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public RemindersSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((RemindersFragment) o).getClass();
        RemindersFragmentInjector injector = new RemindersFragmentInjector();
        // connectivityProvider2 reaches RemindersMapper twice, directly and through
        // TimePickerPresenterFactory; actionDispatcherProvider goes to both the mapper and the factory.
        injector.presenter =
            new RemindersViewModelFactory(
                component.reusableScope,
                new RemindersMapper(
                    component.actionDispatcherProvider,
                    new TimePickerPresenterFactory(
                        component.connectivityProvider2
                    ),
                    component.connectivityProvider2
                ),
                component.actionDispatcherProvider
            );
        return injector;
    }
}
