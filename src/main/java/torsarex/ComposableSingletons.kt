/*
 * Holds one shared composable lambda wrapping DeleteIconContent, so the stage card's icon content
 * is built once and reused.
 */
package torsarex

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyName", "ktlint")
object ComposableSingletons {
    @JvmField
    val `stageCardContent`: ComposableLambda = composableLambdaInstance(218732144, false, DeleteIconContent())
}
