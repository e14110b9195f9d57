/*
 * Draws the contact-us dialog in Compose. ContactUsDialog turns the view state's suspending
 * callbacks into plain click lambdas by launching them in a scope tied to the composition.
 * ContactUsContent keeps the typed message as local state and passes it out only when send is
 * pressed. The content never sees ActionFlow, so any pair of lambdas can drive it.
 */
package app.contactus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.measure.TextField
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The contact-us dialog: its callbacks from [uiState], launched in the dialog's scope.
 */
@Composable
fun ContactUsDialog(uiState: ContactUsViewState) {
    // This scope is cancelled when the dialog leaves the composition, and a submit or dismiss
    // still running at that point is cancelled with it.
    val scope = rememberCoroutineScope()
    // Each tap launches a new coroutine, so two quick taps on send run the submit action twice.
    ContactUsContent(
        onSubmit = { feedback -> scope.launch { uiState.onSubmit.action(feedback) } },
        onDismiss = { scope.launch { uiState.onDismiss.action() } },
        modifier = Modifier.padding(horizontal = 20.dp),
    )
}

/**
 * A text field for the message, send (enabled once something is typed) and cancel.
 */
@Composable
fun ContactUsContent(
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text is kept across recompositions by remember, not by rememberSaveable, so it is not
    // restored after a configuration change. It starts empty, which keeps send disabled at first.
    var feedback by remember { mutableStateOf("") }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocaleTheme.colors.backgroundColor, RoundedCornerShape(16.dp))
            .padding(20.dp),
    ) {
        Text(
            stringResource(R.string.contact_us_title),
            color = LocaleTheme.colors.titleColor,
            style = LocaleTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(16.dp))
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = feedback,
            onValueChange = { feedback = it },
            placeholderText = stringResource(R.string.contact_us_hint),
            singleLine = false,
        )
        Spacer(Modifier.height(16.dp))
        // isNotBlank keeps send disabled for empty or whitespace-only text such as "   ". Text
        // that is sent goes out exactly as typed, without trimming.
        ButtonIcon(
            stringResource(R.string.contact_us_send),
            enabled = feedback.isNotBlank(),
            onClick = { onSubmit(feedback) },
        )
        // Dismiss never reads the field, so any text typed so far is dropped.
        TextButton(modifier = Modifier.align(Alignment.CenterHorizontally), onClick = onDismiss) {
            Text(stringResource(R.string.contact_us_cancel))
        }
    }
}
