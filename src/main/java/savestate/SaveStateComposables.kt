/*
 * Holds the composable lambda that renders a save-state view state.
 */
package savestate

import androidx.compose.runtime.Composable

internal object SaveStateComposables {
    val content = @Composable { viewState: SaveStateSnapshotViewState ->
        SaveStateSnapshotScreen(viewState)
    }
}
