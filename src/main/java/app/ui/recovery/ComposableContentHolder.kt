/*
 * Keeps one shared composable lambda, built once when the object is first loaded, that renders
 * ModalPreviewContent.
 */
package app.ui.recovery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableContentHolder {
    /**
     * JvmField exposes it as a static field with no getter.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val content = composableLambdaInstance(1621457544, false, ModalPreviewContent()) as Function2<Composer, Int, Unit>
}
