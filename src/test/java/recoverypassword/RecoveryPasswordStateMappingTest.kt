package recoverypassword

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import auth.events.BackClicked
import auth.events.LoginState
import auth.events.OpenFastLogin
import auth.events.RecoveryPasswordScreenViewed
import auth.events.SendRecoveryPasswordEmail
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import password.PasswordDependenciesFactory

/**
 * The password recovery screen's callbacks, as its injector builds the mapper (RecoveryPasswordFragmentInjectorFactory)
 * and the view model factory the state mapping: on an e-mail login state each one sends its event through the
 * package's effects, the typed address (not the prefilled one) going out with the recovery request.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class RecoveryPasswordStateMappingTest {

    @Test
    fun eachCallbackSendsItsEvent() = runBlocking {
        val component = testAppComponent()
        val mapper = PasswordDependenciesFactory(component.actionDispatcherProvider, 0).get()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val content = RecoveryPasswordStateMapping(mapper, "old@example.com")(
            GlobalState(authState = LoginState.EmailLoginState(AuthSource.ONBOARDING)),
        ) as RecoveryPasswordScreenState.Content

        content.viewed.action()
        content.nextButtonClicked.action("ann@example.com")
        content.fastLoginButtonClicked.action()
        content.backButtonClicked.action()

        assertEquals(
            listOf(
                RecoveryPasswordScreenViewed,
                SendRecoveryPasswordEmail("ann@example.com", false),
                OpenFastLogin(FastLoginSource.PASSWORD_RECOVERY, null),
                BackClicked,
            ),
            sent.filter { it is RecoveryPasswordScreenViewed || it is SendRecoveryPasswordEmail || it is OpenFastLogin || it == BackClicked },
        )
    }
}
