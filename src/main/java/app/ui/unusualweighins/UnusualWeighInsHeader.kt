package app.ui.unusualweighins

import androidx.compose.runtime.Composable

/** The list's header: the explainer of what the two actions do. */
@Composable
internal fun UnusualWeighInsHeader() {
    InfoExplainer()
}
