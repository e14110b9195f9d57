/*
 * Builds a new PelbeVikEventHandler for the receiver on every inject call, using AppComponent
 * providers and getters. Each injected receiver therefore gets its own handler and its own
 * use-case objects.
 */
package app.injection;

import app.di.providers.RemindersRepositoryImpl;
import app.user.usecase.GetUserLocationUseCase;
import com.jalvivo.obvibex.reminderscommon.notifications.workout.PelbeVikReceiver;
import dagger.android.AndroidInjector;
import reminders.mapper.WorkoutReminderMapper;
import reminders.ReminderNotificationFactory;
import reminders.PelbeVikEventBuilder;
import reminders.PelbeVikEventHandler;
import reminders.store.RemindersLocalStoreImpl;
import reminders.GetRemindersUseCase;

public final class PelbeVikReceiverMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public PelbeVikReceiverMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        ((PelbeVikReceiver) obj).receiverHandler = new PelbeVikEventHandler(this.component.getNotificationHelper(), this.component.alarmFactory.get(), new PelbeVikEventBuilder(new ReminderNotificationFactory(this.component.connectivityProvider2.get()), this.component.getLoggerFactory()), new GetRemindersUseCase(new RemindersRepositoryImpl(new RemindersLocalStoreImpl(this.component.remindersDatabase.get()), new WorkoutReminderMapper())), new GetUserLocationUseCase(this.component.meltaToProvider.get()), this.component.getLoggerFactory());
    }
}
