package com.jalvivo.obvibex.reminders.screens.reminders

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.RemindersFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.reminders.screen.CalorieGoalViewStateAction
import app.reminders.screen.RemindersMapper
import app.reminders.screen.RemindersViewModelFactory
import app.reminders.state.RemindersAllState
import app.timepicker.TimePickerPresenterFactory
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminder.store.ReminderAction

/**
 * Reminders: the reminders view model as the members injector hands its factory to the fragment (over the app
 * store and RemindersMapper, as RemindersSubcomponentFactory wires them): creating it loads the reminders; turning
 * the master switch off sends Disable, which the store keeps as turned off by the user, and the screen then shows
 * the switch off.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class RemindersViewModelTest {

    @Test
    fun turningRemindersOffReachesTheStateAndTheScreen() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // The app's start sets up WorkManager with the component's worker factory; turning reminders off cancels their work.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ApplicationProvider.getApplicationContext(),
            Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
        )
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = RemindersFragmentInjector()
        injector.presenter = RemindersViewModelFactory(
            component.reusableScope,
            RemindersMapper(component.actionDispatcherProvider, TimePickerPresenterFactory(component.connectivityProvider2), component.connectivityProvider2),
            component.actionDispatcherProvider,
        )
        val fragment = RemindersFragment()
        injector.inject(fragment)
        val store = component.reusableScope.get() as GlobalStateMachine
        store.state // the app's store runs from the start, long before the screen opens
        awaitOnMain { sent.size > 20 }

        // Each view model the provider makes sends its own Load: take one, and wait for its Loaded and its content (a Load
        // still open when the switch turns off lands after it and undoes it).
        val viewModel = fragment.screenState.get()
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} } // the screen collects its state
        awaitOnMain {
            val load = sent.lastIndexOf(ReminderAction.Load)
            load >= 0 && sent.drop(load).any { it is ReminderAction.Loaded } && viewModel.stateFlow.value is CalorieGoalViewStateAction.Content
        }
        val shown = viewModel.stateFlow.value as CalorieGoalViewStateAction.Content
        assertEquals(true, shown.allowReminders.checked)

        shown.allowReminders.onCheckedChange.action(false)
        awaitOnMain {
            (store.state.value.remindersState.allReminders as RemindersAllState.Loaded).isDisabledByUser &&
                !(viewModel.stateFlow.value as CalorieGoalViewStateAction.Content).allowReminders.checked
        }

        assertEquals(true, ReminderAction.Load in sent && ReminderAction.Disable in sent)
        val after = viewModel.stateFlow.value as CalorieGoalViewStateAction.Content
        assertEquals(false, after.allowReminders.checked)
        screen.cancel()
    }

    /** The view model launches its Load on the main looper: run it, and wait, until [done] (at most 20 s). */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(20_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(10)
        }
    }
}
