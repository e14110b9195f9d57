package com.jalvivo.obvibex.personaldata.screens

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.PersonalDataFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.DeletionFlowState
import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import app.personaldata.ui.PersonalDataResultListener
import app.personaldata.ui.PersonalDataViewModelFunction
import app.personaldata.ui.RepositoryFactory
import app.personaldata.ui.ViewModelFactory
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Personal data screen, as the home injector starts it: PersonalDataFragmentInjector hands the fragment the view model
 * factory (wired as PersonalDataSubcomponentFactory wires it), the fragment's lazy view model is the screen's; the
 * screen's ON_START reset (PersonalDataViewModelFunction, what PersonalDataContentLambda gives the screen) ends a
 * confirmed deletion in the store, and a result of the request screen (PersonalDataResultListener) reports the request.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PersonalDataFragmentTest {

    private suspend fun waitFor(what: String, done: () -> Boolean) {
        withTimeoutOrNull(5_000) {
            while (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        } ?: throw AssertionError("not reached: $what")
    }

    @Test
    fun theInjectedFragmentsCallbacksReachTheStore() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val store = component.reusableScope.get() as GlobalStateMachine
        // The app store runs once its state is read (the app's screens read it); then it collects the dispatcher.
        store.state
        val sent = recordActions(dispatcher)
        waitFor("store subscribed") { dispatcher.actions.subscriptionCount.value >= 2 }

        val injector = PersonalDataFragmentInjector()
        injector.presenter = ViewModelFactory(
            component.reusableScope,
            RepositoryFactory(component.actionDispatcherProvider),
            component.actionDispatcherProvider,
            component.uiEffectsProvider,
        )
        val fragment = PersonalDataFragment()
        injector.inject(fragment)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(fragment, "personal_data").commitNow()
        val viewModel = fragment.lazyViewModel.value
        assertSame(viewModel, fragment.lazyViewModel.value)

        // A failed deletion leaves the removal flow idle (nothing else answers it).
        dispatcher.dispatch(RemovePersonalDataState.DataDeletionFailed)
        waitFor("deletion idle") { store.state.value.personalDataState.deletionDataState is DeletionFlowState.DeletionState.Idle }
        PersonalDataViewModelFunction(viewModel).invoke()
        waitFor("deletion reset") { store.state.value.personalDataState.deletionDataState == DeletionFlowState.Initial }

        PersonalDataResultListener(fragment).invoke("request_data_success", Bundle())
        waitFor("request reported") { PersonalDataRequestAction.RequestPersonalDataSuccess in sent }
    }
}
