package app.debugpanel.analytics

import androidx.compose.runtime.Composable

object AnalyticsLoggingLambdas {

    /**
     * Held as a single value in an object, so the same lambda instance is reused.
     */
    val contentLambda: @Composable (AnalyticsLoggingViewState) -> Unit = { viewState: AnalyticsLoggingViewState ->
        AnalyticsLoggingScreen(viewState)
    }

    /** The panel's content, under the name its renderer (SettingsItemFactory) reads. */
    val content: @Composable (AnalyticsLoggingViewState) -> Unit get() = contentLambda

}
