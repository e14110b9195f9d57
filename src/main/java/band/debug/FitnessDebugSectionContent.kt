package band.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The send-notification section of the band debug screen (written from its call alone): the
 * message field kept in the view state's messageState, and a button that sends the typed text.
 */
@Composable
internal fun FitnessDebugSectionContent(viewState: SendNotificationViewState, scope: CoroutineScope) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = viewState.messageState.value,
            onValueChange = TypedMessageSetter(viewState),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            text = stringResource(R.string.band_debug_send_notification),
            onClick = { scope.launch { SendNotificationAction(viewState) } },
        )
    }
}
