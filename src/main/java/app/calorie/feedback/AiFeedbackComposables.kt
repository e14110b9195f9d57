/*
 * Holds the single shared composable lambda used as the header row of the feedback list; it is
 * created once and reused by every list build.
 */
package app.calorie.feedback

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import telneto.offer.ComposableItemRenderer

object AiFeedbackComposables {

    @OptIn(ComposeCompilerApi::class)
    @JvmField
    val headerItem: ComposableLambda = composableLambdaInstance(-945881907, false, ComposableItemRenderer(1))
}
