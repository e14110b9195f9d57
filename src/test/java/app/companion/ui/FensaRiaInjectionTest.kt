/*
 * Injects FensaRiaFragment through its members injector with a FensaRiaStoreFactory built over the
 * test component. It then reads the first state of a store from that factory, clicks back, and
 * checks which close action was dispatched.
 */
package app.companion.ui

import android.app.Application
import app.coroutines.DispatcherSet
import app.effects.TelneToAction
import app.effects2.MultiProviderFactory
import app.injection.FensaRiaFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.streamchat.screens.b2b.FensaRiaFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The business chat screen as FensaRiaSubcomponentFactory wires it (MultiProviderFactory's mapper kind over the chat key
 * and the dispatcher): loading until the business properties load; back closes the chat.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FensaRiaInjectionTest {

    @Test
    fun loadingUntilBusinessPropertiesAndBackClosesChat() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The injector's viewModel field is set before inject() so the fragment receives this
        // factory as its viewModelFactory.
        val injector = FensaRiaFragmentMembersInjector()
        @Suppress("UNCHECKED_CAST")
        val mappers = MultiProviderFactory(component.paywallProvider, component.actionDispatcherProvider) as dagger.internal.Provider<FensaRiaViewStateMapper>
        injector.viewModel = FensaRiaStoreFactory(component.reusableScope, mappers)
        val fragment = FensaRiaFragment()
        injector.inject(fragment)

        // The cast depends on inject() having assigned the same FensaRiaStoreFactory. get() builds
        // a store, and stateFlow.value is read at once without waiting for any later state.
        val state = (fragment.viewModelFactory as FensaRiaStoreFactory).get().stateFlow.value
        assertTrue(state is FensaRiaViewState.Loading)
        (state as FensaRiaViewState.Loading).backClicked.action()

        // Only CloseChat actions are kept, so exactly one back click must produce exactly one
        // CloseChat.
        assertEquals(listOf(TelneToAction.CloseChat), sent.filterIsInstance<TelneToAction.CloseChat>())
    }
}
