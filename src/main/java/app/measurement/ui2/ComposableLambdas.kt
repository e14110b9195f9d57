/*
 * Holds two lambda wrappers that are built once, when the object first loads, so every use shares
 * the same instances. topBarActionLambda is the icon content that AppBarActionButtonContent passes
 * to IconButton.
 */
package app.measurement.ui2

import androidx.compose.ui.text.x2_2
import icons.ActionIconContent
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableLambdas {
    @JvmField
    val topBarTitleLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(
            -1182160915,
            false,
            x2_2(1),
        )

    @JvmField
    val topBarActionLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(
            -1904308450,
            false,
            ActionIconContent(1),
        )
}
