/*
 * Builds the fasting reminder receiver's handler on each inject: one repository over the fasting
 * DAO and a day mapper backs both fasting use cases, and the rest comes from the app component.
 */
package app.injection

import com.jalvivo.obvibex.fasting.notifications.FastingReminderReceiver
import dagger.android.AndroidInjector

/**
 * FastingReminderReceiver's members injector in the receiver's form: its receiverHandler, a new
 * fasting.reminder.FastingReminderReceiverHandler over the fasting database on each inject.
 */
class FastingReminderReceiverMembersInjector(
    val component: AppComponent,
) : AndroidInjector<FastingReminderReceiver> {

    override fun inject(instance: FastingReminderReceiver) {
        // The DAO factory's result is cast to FastingDataSource, so another type throws
        // ClassCastException.
        val repository = fasting.repository.FastingRepositoryImpl(
            data.fasting.FastingDaoFactory(component.fastingDatabaseProvider).get() as data.fasting.FastingDataSource, app.fasting4.FastingDayMapper(),
        )
        // Assigning replaces any handler from an earlier inject; providers are asked again on
        // every call.
        instance.receiverHandler = fasting.reminder.FastingReminderReceiverHandler(
            component.getNotificationHelper(),
            component.fastingReminderManagerProvider.get(),
            app.fasting.sync.GetFastingDataUseCase(repository),
            app.fasting.sync.GetFastingStateUseCase(repository),
            fasting.reminder.DefaultFastingNotificationEventsFactory(),
            component.fastingEventsFlowContainerProvider.get(),
            component.getLoggerFactory(),
            component.actionDispatcherProvider.get(),
        )
    }
}
