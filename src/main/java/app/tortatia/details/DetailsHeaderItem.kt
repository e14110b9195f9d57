/*
 * Renders the details header as a lazy list item and chooses which main action state it shows. The
 * header gets a colors lambda built from the list state and a layout callback that writes the
 * bottom of its bounds in root into capturedValue. The callback writes only while that value is
 * still 0, so the first nonzero bottom it reports is kept.
 */
package app.tortatia.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import shared.PreviewColorsLambda
import app.challenge.ui.GroupChallengePreviewHeader
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState

/**
 * Header item of the details list.
 */
class DetailsHeaderItem(
    val joined: Boolean,
    val state: LoadedState,
    val listState: LazyListState,
    val capturedValue: MutableIntState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // While joined is true the header shows a loader instead of the state's own main action.
        // The layout lambda is remembered without keys, so it keeps the capturedValue from the
        // first composition.
        GroupChallengePreviewHeader(
            state,
            if (joined) ChallengeState.Loader else state.previewMainActionState,
            Modifier,
            remember(listState) { PreviewColorsLambda(1, listState) },
            // Stores a reported value only while the state still holds 0
            remember { { c: LayoutCoordinates -> if (capturedValue.intValue == 0) capturedValue.intValue = c.boundsInRoot().bottom.toInt() } },
        )
    }
}
