package io

import androidx.compose.foundation.text.selection.t3_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is built once at object init and reused by every composition. The first pair fills
 * the max-heart-rate tip, the second pair the lower-heart-rate tip.
 */
internal object HeartRateSectionComposables {
    @JvmField
    internal val loadedTitleLambda: ComposableLambda =
        composableLambdaInstance(298059663, false, MaxRateTitleLambda())
    @JvmField
    internal val loadedValueLambda: ComposableLambda =
        composableLambdaInstance(552449070, false, MaxRateTextLambda())
    @JvmField
    internal val tipsLambda: ComposableLambda =
        composableLambdaInstance(-1529951802, false, HowToLowerTitleLambda())
    @JvmField
    internal val emptyLambda: ComposableLambda =
        composableLambdaInstance(-1874867547, false, t3_2(1))
}
