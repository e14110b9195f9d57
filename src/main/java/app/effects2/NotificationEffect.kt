/*
 * One object serves two unrelated roles, and each role casts the untyped host to a different type.
 * As a reduce handler, it turns on firmware update simulation with the config carried by an
 * EnableSimulator action. As an AndroidInjector, it builds a FastingReminderHandler from
 * AppComponent dependencies and assigns it to the receiver. Whichever role is used, host must
 * implement the type that role casts to, or the cast throws.
 */
package app.effects2

import analytics.bracelet.EnableSimulator
import app.chat.factory.GlobalState
import app.injection.AppComponent
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.fasting.notifications.FastingReminderReceiver
import dagger.android.AndroidInjector
import data.fasting.FastingDataSource
import mappers.FastingMapperFactory
import reminders.FastingReminderHandler
import reminders.FastingReminderMessages
import fasting.repository.FastingRepositoryImpl
import app.fasting.sync.GetFastingDataUseCase
import app.fasting.sync.GetFastingStateUseCase

@Suppress("UNCHECKED_CAST")

class NotificationEffect(
	val host: Any
) : ReduceHandler<Any?, Any?, Any?>, AndroidInjector<FastingReminderReceiver> {

	override suspend fun reduce(action: Any?, state: Any?) {
		action as EnableSimulator
		state as GlobalState

		with(state) {
			// The simulator scenario provider is reached through host, not through the global
			// state; state is only type-checked.
			with(host as FirmwareUpdateSimulatorMiddleware) {
				firmwareUpdateSimulatorMiddleware.firmwareUpdateSimulatorScenarioProvider.enableSimulation(
					action.config
				)
			}
		}
	}

	override fun inject(instance: FastingReminderReceiver) {
		with(host as AppComponent){
			// Each fasting use case gets its own FastingRepositoryImpl and FastingDataSource, and
			// both read the component's fastingDatabase.
			instance.handler = FastingReminderHandler(
				notificationHelper = this.getNotificationHelper(),
				cbtLessonsApi = this.cbtLessonsApi.get(),
				getFastingUseCase = GetFastingDataUseCase(
					repository = FastingRepositoryImpl(
						dataSource = FastingDataSource(
							db = this.fastingDatabase.get()
						),
						mapper = FastingMapperFactory.create()
					)
				),
				getFastingStageUseCase = GetFastingStateUseCase(
					repository = FastingRepositoryImpl(
						dataSource = FastingDataSource(
							db = this.fastingDatabase.get()
						),
						mapper = FastingMapperFactory.create()
					)
				),
				fastingReminderMessages = FastingReminderMessages(),
				exercisesLessonsApi = this.exerciseApi.get(),
				logger = this.getLoggerFactory(),
				schedulersProvider = this.schedulerProvider.get()
			)
		}
	}
}
