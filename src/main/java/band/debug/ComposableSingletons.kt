package band.debug

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    @JvmField
    val lambda: @Composable (SimulatorScreenState) -> Unit = { viewState ->
        ViewStateContent(viewState)
    }

    /** The band debug panel's content, under the name its renderer (BandDebugViewModel) reads. */
    @JvmField
    val screenContent: @Composable (SimulatorScreenState) -> Unit = lambda
}
