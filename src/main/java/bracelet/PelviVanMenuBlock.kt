/*
 * The "my settings" menu rows: general settings, then band notifications, with a divider between
 * them. Both rows show progress only while the state is Connected.
 */
package bracelet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.bracelet.ui.BandState
import androidx.compose.ui.res.stringResource as localizedString
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

internal class PelviVanMenuBlock(
    private val state: BandState,
    private val scope: CoroutineScope,
    private val onSettingsClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The general-settings click goes through GeneralSettingsClickHandler, which keeps the
        // same instance until scope or state changes.
        ModalTemplate(
            modifier = Modifier.testTag("PelviVanTestTag"),
            title = localizedString(R.string.bracelets_my_band_general_settings),
            showProgress = state is BandState.Connected,
            onClick = remember(scope, state) { GeneralSettingsClickHandler(state, scope) },
        )
        Divider()
        // This row has the same progress rule as the one above, but it calls onSettingsClick
        // directly and has no test tag.
        ModalTemplate(
            title = localizedString(R.string.bracelets_my_band_band_notifications),
            showProgress = state is BandState.Connected,
            onClick = onSettingsClick,
        )
    }
}
