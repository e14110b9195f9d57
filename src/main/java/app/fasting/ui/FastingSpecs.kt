/*
 * Holds three composable lambda instances, created once on this singleton; each wraps a block with
 * a fixed key and tracked set to false.
 */
package app.fasting.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object FastingSpecs {
    val fastingFirstSpec = composableLambdaInstance(
        key = 1818255934,
        block = FastingWarningContent(),
        tracked = false
    )

    val fastingSecondSpec = composableLambdaInstance(
        key = 1853138013,
        block = IdleComposable(),
        tracked = false
    )

    val fastingThirdSpec = composableLambdaInstance(
        key = 1780640073,
        block = IdleComposableAlt(),
        tracked = false
    )
}
