/*
 * Draws the fast login enter-email screen and keeps its input in local Compose state. Every user
 * action is sent through the matching ActionFlow in the view state, with the source attached.
 * Effects arriving from outside drive the loader and the checkbox's error colour.
 */
package fastlogin.enteremail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.factories3.UiEffectIdentity
import app.loader.FullscreenLoader
import app.measure.TextField
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.components3.NavAction.IconAction
import app.ui.effects.AgreementRequiredEffect
import app.ui.effects.ProgressEffect
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import redux.UiEffect

/**
 * Fast login enter-email screen: the email (prefilled from the arguments), the legal checkbox with
 * its policy links, continue and login-with-password; each sends its viewState action with the
 * source. Progress and agreement-required effects show the loader and mark the checkbox.
 */
@Composable
internal fun FastLoginEnterEmailScreen(
    state: FastLoginEnterEmailViewState,
    source: FastLoginSource,
    email: String?,
    effects: UiEffectIdentity<out UiEffect>,
) {
    val scope = rememberCoroutineScope()
    // The text is seeded once from the argument, with null becoming empty. Because remember has no
    // key, a later change to email is ignored.
    var emailText by remember { mutableStateOf(email.orEmpty()) }
    // The legal checkbox starts unchecked each time the screen enters composition.
    var legalChecked by remember { mutableStateOf(false) }
    // This flag is set only by an AgreementRequiredEffect and cleared by any checkbox change.
    var agreementRequired by remember { mutableStateOf(false) }
    var progress by remember { mutableStateOf(false) }

    // Keyed on Unit, the screen-viewed action runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { state.screenViewed.action(source) }
    // A new UiEffectIdentity restarts this block, so even a repeated effect is handled again.
    // Progress effects set the loader to their value, and any effect type other than the two
    // handled here is ignored.
    LaunchedEffect(effects) {
        when (val effect = effects.effect) {
            is ProgressEffect -> progress = effect.isProgress
            is AgreementRequiredEffect -> agreementRequired = true
            else -> Unit
        }
    }

    // The system back button and the app bar share this handler. Both send the text as typed,
    // together with the source.
    val onBack = { scope.launch { state.backClicked.action(emailText, source) } }
    // Because the handler is always enabled, back never leaves the screen directly; it only sends
    // backClicked.
    BackHandler(enabled = true) { onBack() }

    // The loader is drawn after the column inside this box, so it covers the whole screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocaleTheme.colors.backgroundColor)
            .statusBarsPadding(),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            TitledTopAppBar(
                navAction = IconAction(
                    icon = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { onBack() },
                ),
            )
            Text(
                stringResource(R.string.fast_login_enter_email_title),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = LocaleTheme.colors.titleColor,
                style = LocaleTheme.typography.titleLarge,
            )
            Spacer(Modifier.height(24.dp))
            TextField(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                text = emailText,
                onValueChange = { emailText = it },
                placeholderText = stringResource(R.string.fast_login_enter_email_hint),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A check change updates the local value, clears the error colour and sends the
                // new value.
                Checkbox(
                    checked = legalChecked,
                    onCheckedChange = {
                        legalChecked = it
                        agreementRequired = false
                        scope.launch { state.legalCheckboxClicked.action(it) }
                    },
                )
                // The legal text turns the error colour after an agreement-required effect, until
                // the box is toggled again.
                Text(
                    stringResource(R.string.fast_login_enter_email_legal),
                    color = if (agreementRequired) LocaleTheme.colors.errorColor else LocaleTheme.colors.bodyColor,
                    style = LocaleTheme.typography.bodyLarge,
                )
            }
            Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                // Each policy button builds a handler over the scope, the state and the source,
                // then calls it with its policy type.
                TextButton(onClick = { PolicyTypeHandler(scope, state, source)(PolicyType.TERMS_OF_USE) }) {
                    Text(stringResource(R.string.legal_terms_of_use))
                }
                TextButton(onClick = { PolicyTypeHandler(scope, state, source)(PolicyType.PRIVACY_POLICY) }) {
                    Text(stringResource(R.string.fast_login_enter_email_privacy_policy))
                }
            }
            Spacer(Modifier.height(24.dp))
            // Whitespace-only text such as "  " keeps the button disabled. The checkbox does not
            // gate it; its state is simply sent along with the raw text and the source.
            ButtonIcon(
                stringResource(R.string.fast_login_open_action_text),
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = emailText.isNotBlank(),
                onClick = { scope.launch { state.continueClicked.action(emailText, legalChecked, source) } },
            )
            // This sends only the source; the typed e-mail is not passed.
            TextButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { scope.launch { state.loginWithPasswordClicked.action(source) } },
            ) {
                Text(stringResource(R.string.fast_login_enter_email_login_with_password))
            }
        }
        // The loader's visibility follows the last ProgressEffect received and is hidden until one
        // arrives.
        FullscreenLoader(visible = progress)
    }
}
