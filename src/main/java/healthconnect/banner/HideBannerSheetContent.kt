/*
 * Fills the hide-banner sheet with a titled modal whose two buttons route to the caller's
 * callbacks. The primary button keeps the banner by calling onKeep and then onDismissRequest at
 * once. The secondary button launches a coroutine on the given scope, which hides the banner and
 * then closes the sheet through HideBannerDismissInvoker.
 */
package healthconnect.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun HideBannerSheetContent(
    onKeep: () -> Unit,
    onDismissRequest: () -> Unit,
    scope: CoroutineScope,
    onHide: () -> Unit,
) {
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.hc_hide_banner_popup_title),
        subtitle = stringResource(R.string.hc_hide_banner_popup_subtitle),
        primaryAction =
            ModalTemplateAction(
                text = stringResource(R.string.hc_hide_banner_popup_primary_action),
                onClick = {
                    onKeep()
                    onDismissRequest()
                },
                enabled = true,
            ),
        secondaryAction =
            ModalTemplateAction(
                text = stringResource(R.string.hc_hide_banner_popup_secondary_action),
                onClick = {
                    scope.launch {
                        // The invoker is built on each click, so it captures the callbacks passed
                        // in at that moment.
                        val hideInvoker = HideBannerDismissInvoker(onDismiss = onDismissRequest, onHide = onHide)
                        hideInvoker.invoke()
                    }
                },
                enabled = true,
            ),
    )
}
