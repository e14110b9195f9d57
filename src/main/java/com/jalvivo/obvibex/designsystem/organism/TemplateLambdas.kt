/*
 * Holds two shared composable lambdas, each built once with a fixed key around its own content
 * object.
 */
package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.runtime.internal.ComposableLambdaImpl

object TemplateLambdas {
    @JvmField
    val firstLambda = ComposableLambdaImpl(1535559310, false, EmptyComposable())

    @JvmField
    val secondLambda = ComposableLambdaImpl(2029458334, false, SwitchableComposable())
}
