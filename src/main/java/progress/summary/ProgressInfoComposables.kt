package progress.summary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * The content is kept as a value so it can be passed wherever a composable taking PaddingValues is
 * expected.
 */
internal object ProgressInfoComposables {

    // Screen content; the padding values passed in are not used.
    val telneToContent: @Composable (PaddingValues) -> Unit = { _ -> ProgressInfoContent() }
}
