/*
 * Builds the preview screen's lazy column as five keyed items in a fixed order: header, benefits,
 * how-it-works, feedbacks and about. Every item except how-it-works wraps a content class built
 * from the loaded state and invokes it with the item scope.
 */
package challenge.preview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListState as t0_2

internal class PreviewLazyColumnContent(
    private val loadedState: ChallengePreviewViewState.Loaded,
    private val colors: t0_2,
    private val isButtonEnabled: Boolean,
    private val lazyListState: MutableIntState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Stable string keys let the list keep each item's state across recompositions.
        scope.item(key = "header") {
            HeaderItemContent(
                loadedState = loadedState,
                colors = colors,
                isButtonEnabled = isButtonEnabled,
                lazyListState = lazyListState,
            ).invoke(this)
        }

        scope.item(key = "benefits") {
            BenefitsItemContent(
                loadedState = loadedState
            ).invoke(this)
        }

        scope.item(key = "how_it_works") {
            // This content comes from a shared lambda in PreviewLambdaHolder and does not depend
            // on loadedState. It is called directly with the current composer and 0.
            PreviewLambdaHolder.previewLambda.invoke(this, currentComposer, 0)
        }

        scope.item(key = "feedbacks") {
            PreviewItemContent(
                state = loadedState
            ).invoke(this)
        }

        scope.item(key = "about") {
            PreviewSecondaryItemContent(
                state = loadedState
            ).invoke(this)
        }
    }
}
