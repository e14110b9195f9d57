/*
 * Draws the scale's device-information block inside a lazy list, passing the popup host, coroutine
 * scope and clipboard manager through to the weightchart MacAddressInfo content, imported here as
 * DeviceInfoContent. Nothing is drawn unless the info state is Loaded and has a non-empty MAC
 * address.
 */
package app.events3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import weightchart.MacAddressInfo as DeviceInfoContent
import androidx.compose.ui.platform.ClipboardManager
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState

class ScaleAboutBlockItem(
    private val state: MyScaleViewState,
    private val popupConfig: PopupHostState,
    private val scope: CoroutineScope,
    private val clipboardManager: ClipboardManager
) {
    @Composable
    fun LazyItemScope.Content() {
        val deviceInfoState = state.belreNiaInfoViewState
        // Smart-casts deviceInfoState to Loaded so its fields can be read; any other state, or a
        // null or empty address, draws nothing.
        if (deviceInfoState is BelreNiaInfoViewState.Loaded && !deviceInfoState.macAddress.isNullOrEmpty()) {
            DeviceInfoContent(
                currentState = deviceInfoState,
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                    .testTag(tag = "scaleAboutBlock"),
                popupHostState = popupConfig,
                coroutineScope = scope,
                clipboardManager = clipboardManager
            )
        }
    }
}
