/*
 * Composes the phone section of the notifications screen as a column of two blocks over the same
 * set of apps. First comes a PhoneAndSmsBlock with localized titles and both cards AVAILABLE, then
 * an AppsBlock below it. The first callback serves both SMS app selection and general app
 * selection, while the second handles clicks on the call block.
 */
package bracelets.notifications.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bracelet.model.IxviBexFilterData
import com.jalvivo.obvibex.bracelets.screen.notifications.AppsBlock
import com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability
import com.jalvivo.obvibex.bracelets.screen.notifications.PhoneAndSmsBlock
import com.jalvivo.workoutme.R

internal class PhoneBlockSection(
    private val blockedApps: Set<IxviBexFilterData>,
    private val onSmsToggle: (IxviBexFilterData, Boolean) -> Unit,
    private val onCallToggle: (IxviBexFilterData) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            PhoneAndSmsBlock(
                blockedApps,
                title = stringResource(id = R.string.band_notifications_phone_block_title).uppercase(),
                smsTitle = stringResource(id = R.string.band_notifications_phone_block_sms_title),
                smsState = ClickableCardAvailability.AVAILABLE,
                callTitle = stringResource(id = R.string.band_notifications_phone_block_call_title),
                callState = ClickableCardAvailability.AVAILABLE,
                onSmsAppSelected = onSmsToggle,
                onCallBlockClick = onCallToggle,
            )

            AppsBlock(
                blockedApps,
                modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
                onAppSelected = onSmsToggle
            )
        }
    }

}
