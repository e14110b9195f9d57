package band.debug

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    @JvmField
    val lambda: @Composable (SimulatorScreenState) -> Unit = { viewState ->
        ViewStateContent(viewState)
    }
}
