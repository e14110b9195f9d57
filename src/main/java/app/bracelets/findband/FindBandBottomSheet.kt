/*
 * Shows a find-band modal bottom sheet whose open and closed state follows the `visible` flag:
 * `LaunchedEffect` coroutines animate `sheetState`, and user dismissal reports through both
 * `props` and `onDismiss`, while vibration clicks and each appearance of the sheet call the
 * matching `props` actions.
 */
package app.bracelets.findband

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import band.settings.FindBandProps
import kotlinx.coroutines.launch
import app.theme.LocaleTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FindBandBottomSheet(props: FindBandProps, visible: Boolean, onDismiss: () -> Unit, width: Float) {
    val coroutineScope = rememberCoroutineScope()
    // With `skipPartiallyExpanded = true`, `show()` goes straight to full expansion with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Show or hide the sheet whenever visibility changes; report dismissal once hidden.
    LaunchedEffect(visible) {
        if (visible) {
            coroutineScope.launch { sheetState.show() }
        } else {
            // `invokeOnCompletion` waits until the hide animation's job ends, including by
            // cancellation, before calling `onDismiss`.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        }
    }

    val value = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    val color = LocaleTheme.colorsLocal.current.sheetBackground
    // Runs on a swipe-down or scrim tap; the suspend action is launched, so `onDismiss` runs
    // without waiting for it.
    val dismissRequest: () -> Unit = {
        coroutineScope.launch { props.onBottomSheetDismissed.action() }
        onDismiss()
    }

    ModalBottomSheet(
        onDismissRequest = dismissRequest,
        sheetState = sheetState,
        shape = value,
        containerColor = color,
        dragHandle = null,
    ) {
        FindBandSheetContent(width) {
            coroutineScope.launch { props.onVibrationClicked.action() }
        }
    }

    // Keyed on `isVisible`, so `onScreenViewed` fires once per hidden-to-visible change, not on
    // every recomposition.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            props.onScreenViewed.action()
        }
    }
}
