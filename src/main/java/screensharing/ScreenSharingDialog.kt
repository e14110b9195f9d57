package screensharing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.screensharing.ScreenSharingControlProps
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The screen sharing offer (written from its caller, the loaded workout preview, with the tooltip's strings and
 * the props' actions): reports itself viewed once; its button starts sharing and closes it as closed by the
 * button, a tap outside closes it as not.
 */
@Composable
fun ScreenSharingDialog(props: ScreenSharingControlProps, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { props.tooltipViewed.action() }
    AlertDialog(
        onDismissRequest = {
            scope.launch { props.tooltipClosed.action(false) }
            onDismiss()
        },
        title = { Text(stringResource(R.string.screen_sharing_tooltip_title)) },
        text = { Text(stringResource(R.string.screen_sharing_tooltip_description)) },
        confirmButton = {
            TextButton(onClick = {
                scope.launch {
                    props.tooltipClosed.action(true)
                    props.startSharingClicked.action()
                }
                onDismiss()
            }) { Text(stringResource(R.string.screen_sharing_tooltip_button)) }
        },
    )
}
