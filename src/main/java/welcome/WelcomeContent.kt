package welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.onboarding.welcome.WelcomeScreen
import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment
import credentials.CredentialResult

/**
 * The welcome fragment's content in its compiled form: the welcome screen over the fragment's view
 * model, with the email and the welcome-back flag of its arguments (the welcome-back flow fills the
 * email and opens the welcome-back modal). Nothing gives the fragment a saved credential, so the
 * screen's credential stays null.
 */
internal class WelcomeContent(private val fragment: WelcomeFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composableLambdaInstance(-1178312453, false, @Composable {
            val credentialResult = remember { mutableStateOf<CredentialResult?>(null) }
            WelcomeScreen(fragment.viewModel, credentialResult, fragment.navArgs.isWelcomeBackFlow, fragment.navArgs.email)
        }).invoke(composer, 0)
    }
}
