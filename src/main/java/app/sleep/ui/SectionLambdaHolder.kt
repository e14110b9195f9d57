package app.sleep.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.ContentLambda

// Holds a composable lambda singleton built from the shared content lambda of kind 1.
object SectionLambdaHolder {
    /**
     * The fixed integer key identifies this lambda's group, and false builds it untracked.
     */
    val previewContent: ComposableLambda = composableLambdaInstance(-680053210, false, ContentLambda(1))
}
