package com.jalvivo.obvibex.personaldata.screens

import android.app.Application
import android.os.Looper
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import app.personaldata.ui.RepositoryFactory
import app.personaldata.ui.ViewModelFactory
import com.jalvivo.obvibex.reduxcore.priviza.ClearChatAction
import com.jalvivo.workoutme.DeviceTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import offlinemode.OfflineModeAction

/**
 * Personal data screen: the view model as PersonalDataSubcomponentFactory wires its factory (ViewModelFactory over
 * the app store, RepositoryFactory's view state mapper, the dispatcher and the UI effects) asks the store for the
 * removal and request states and the companion's sessions as it starts, and mirrors the store once the focus mode is
 * known: a confirmed deletion shows Loading, whose back button sends BackSelected.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PersonalDataViewModelTest {

    @Test
    fun aConfirmedDeletionShowsLoadingWithItsBackButton() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // The app store runs once its state is read (the app's screens read it); then it collects the dispatcher.
        (component.reusableScope.get() as GlobalStateMachine).state
        val sent = recordActions(dispatcher)
        withTimeout(5_000) {
            while (dispatcher.actions.subscriptionCount.value < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }

        val viewModel = ViewModelFactory(
            component.reusableScope,
            RepositoryFactory(component.actionDispatcherProvider),
            component.actionDispatcherProvider,
            component.uiEffectsProvider,
        ).get() as PersonalDataViewModel
        val shown = CopyOnWriteArrayList<PersonalDataState>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { viewModel.state.collect { shown += it } }

        // The screen follows the store once the focus mode is known (here: offline mode, which needs no web tags).
        dispatcher.dispatch(OfflineModeAction.Loaded(isOfflineMode = true))
        dispatcher.dispatch(RemovePersonalDataState.DeleteNonWebUser)
        withTimeout(5_000) {
            while (shown.none { it is PersonalDataState.Loading }) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        assertTrue(
            listOf(RemovePersonalDataState.FetchRemovePersonalData, PersonalDataRequestAction.FetchRequestPersonalData, ClearChatAction.Fetch)
                .all { it in sent },
        )

        val loading = shown.first { it is PersonalDataState.Loading } as PersonalDataState.Loading
        loading.backButton.action()
        withTimeout(5_000) {
            while (RemovePersonalDataState.BackSelected !in sent) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        assertEquals(1, sent.count { it == RemovePersonalDataState.BackSelected })
        watch.cancel()
    }
}
