package app.ui.recovery

import async.subscriptions.ComposableLambda

/**
 * A single shared instance, so every caller reuses the same composable lambda object.
 */
object ComposableContentHolder {
    /**
     * Exposed as a plain static field, so Java callers read it without a getter.
     */
    @JvmField
    val content = ComposableLambda(1621457544, false, ModalPreviewContent())
}
