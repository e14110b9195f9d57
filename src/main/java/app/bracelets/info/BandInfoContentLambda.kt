/*
 * Hosts the band info screen inside a fragment, and holds a drag-gesture callback that sets a
 * shared Boolean state to true.
 */
package app.bracelets.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import com.jalvivo.obvibex.bracelets.screen.info.BandInfoFragment

@Composable
fun BandInfoContent(fragment: BandInfoFragment) {
    // These bound references capture the view model instance that exists when this composable
    // runs.
    ShowBandInfo(
        fragment.navArgs.callSource,
        fragment.viewModel.value::onBackClicked,
        fragment.viewModel.value::onProceedClicked,
    )
}

// Sets the captured flag whenever the gesture callback fires.
class BandInfoContentLambda(
    val reEnterPasswordFocused: MutableState<Boolean>,
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        reEnterPasswordFocused.value = true
    }
}
