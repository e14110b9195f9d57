/*
 * Shows a bottom sheet that offers to continue with the given email, and sends each user event to
 * the matching suspend action in the view state. On first composition it reports the popup as
 * viewed. Dismissing reports it as closed. The primary button passes the email to
 * freeLoginClicked, and tapping the dashed box fires deHashedEmailClicked. The email sits on one
 * ellipsized line until tapped, then clips and scrolls sideways, driven by a remembered flag.
 */
package onboarding.welcomeback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.draw.dashedBorder
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun WelcomeBackScreen(
    state: WelcomeBackViewState,
    email: String,
    ) {
    val scrollState = rememberScrollState()
    // Coroutines launched here are cancelled when this composable leaves composition, so pending
    // actions do not outlive the sheet.
    val scope = rememberCoroutineScope()

    // Only ever set to true, and plain remember keeps it only while the sheet stays in
    // composition.
    val expandSheetState = remember { mutableStateOf(false) }
    // Once expanded the email text scrolls; until then a tap expands it
    val scrollableModifier = if (expandSheetState.value) {
        Modifier.horizontalScroll(scrollState)
    } else Modifier.pointerInput(Unit) {
        detectTapGestures(
            onTap = { expandSheetState.value = true }
        )
    }

    // With the constant Unit key this runs once per entry into composition, so recomposition does
    // not report the view again.
    LaunchedEffect(Unit) {
        scope.launch { state.popupViewed.action() }
    }

    // This only reports the close; the sheet is always composed with true, so nothing here hides
    // it.
    val onDismiss: () -> Unit = {
        scope.launch { state.popupClosed.action() }
    }
    BottomSheet(
        true,
        onDismissRequest = onDismiss,
    ) {
        ModalTemplate(
            title = stringResource(R.string.welcome_back_popup_continue_with_email),
            modifier = Modifier.fillMaxWidth(),
            subtitle = AnnotatedString(stringResource(R.string.welcome_back_popup_no_password_need)),
            image = painterResource(R.drawable.ic_cart_check),
            primaryAction = ModalTemplateAction(
                text = stringResource(R.string.fast_login_open_action_text),
                onClick = { scope.launch { state.freeLoginClicked.action(email) } },
                enabled = true,
            ),
        ) {
            val colors = LocaleTheme.colors
            Box(
                modifier = Modifier
                    .dashedBorder(
                        shape = RoundedCornerShape(14.dp),
                        thickness = 1.dp,
                        on = 4.dp,
                        off = 3.dp,
                        dashedBorderColor = colors.strokeAction02,
                    ).clickable {
                        scope.launch { state.deHashedEmailClicked.action() }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier
                        .padding(all = 16.dp)
                        .then(scrollableModifier),
                    text = email,
                    color = LocaleTheme.colors.textPrimary,
                    style = LocaleTheme.typography.bodyMedium,
                    overflow = if (!expandSheetState.value) TextOverflow.Ellipsis else TextOverflow.Clip,
                    maxLines = 1,
                )
            }
        }
    }
}
