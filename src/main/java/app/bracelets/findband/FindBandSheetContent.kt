/*
 * Adapts FindBandContent to a sheet slot: invoke passes the stored size through and turns the
 * button press into a coroutine.
 */
package app.bracelets.findband

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import band.settings.FindBandProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FindBandSheetContent(
    private val size: Float,
    private val scope: CoroutineScope,
    private val props: FindBandProps,
) {

    @Composable
    operator fun invoke(
        sheetScope: ColumnScope,
    ) {
        // onDismissed returns at once; props.onVibrationClicked.action() runs inside scope.
        FindBandContent(
            size = size,
            onDismissed = { scope.launch { props.onVibrationClicked.action() } },
        )
    }
}
