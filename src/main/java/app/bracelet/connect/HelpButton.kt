package app.bracelet.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.band.search.showSearchHeader
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource

/**
 * The search screen's top bar: back, and the help icon that reports which state it was opened
 * from and then shows the help sheet (as HelpSourceAction does).
 */
@Composable
fun HelpButton(
    viewState: ConnectionState2,
    isHelpVisible: MutableState<Boolean>,
    onHelp: (HelpViewSource) -> Unit,
    onBack: () -> Unit,
) {
    showSearchHeader(onBack) {
        onHelp(
            when (viewState) {
                is ConnectionState2.ConnectingState -> HelpViewSource.PAIRING_BAND
                is ConnectionState2.DeviceNotFoundState -> HelpViewSource.COULD_NOT_FIND
                is ConnectionState2.FailedToConnect -> HelpViewSource.CONNECTION_FAILED
                is ConnectionState2.FoundDevicesState -> HelpViewSource.SEARCH_RESULTS
                is ConnectionState2.SearchingState -> HelpViewSource.SEARCH_BAND
            },
        )
        isHelpVisible.value = true
    }
}
