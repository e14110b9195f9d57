/*
 * Holds shared composable lambda instances for the recap list's header divider and heart-rate
 * disclaimer.
 */
package app.bracelets.dailyrecap

import androidx.compose.runtime.internal.composableLambdaInstance

internal object RecapComposables {
    val headerLambda = composableLambdaInstance(-1959072882, false, RecapHeaderItem())
    val disclaimerLambda = composableLambdaInstance(1777910351, false, RecapDisclaimerItem())
}
