package fastlogin

import agreement.AgreementAction
import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.ui.effects.AgreementRequiredEffect
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.workoutme.DeviceTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware

/**
 * Fast login, the welcome-back popup: the fast-login feature as AppComponent builds it (FastLoginStore over
 * FastLoginEmailMiddleware). Continue with the legal checkbox left unticked is refused (the agreement is asked for and
 * nothing is accepted); continue with it ticked accepts the agreement. The user repository it is built over keeps its
 * tokens in the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WelcomeBackAgreementTest {

    @Test
    fun continueWithoutTheLegalTickAsksForTheAgreementAndWithItAcceptsIt() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val effects = CopyOnWriteArrayList<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { component.uiEffectDispatcherProvider.get().effects.collect { effects += it } }
        val feature = component.fastLoginSideEffectsProvider.get()

        runMiddleware(
            feature, GlobalState(), FastLoginEvent.ProcessEmailForFastLogin("ann@example.com", false, FastLoginSource.WELCOME_BACK),
            until = { AgreementRequiredEffect in effects },
        )
        assertEquals(emptyList<AgreementAction>(), sent.filterIsInstance<AgreementAction>())

        runMiddleware(
            feature, GlobalState(), FastLoginEvent.ProcessEmailForFastLogin("ann@example.com", true, FastLoginSource.WELCOME_BACK),
            until = { sent.any { it is AgreementAction.Accept } },
        )
        assertEquals(1, sent.filterIsInstance<AgreementAction.Accept>().size)
        assertEquals(listOf(AgreementRequiredEffect), effects.toList())
    }
}
