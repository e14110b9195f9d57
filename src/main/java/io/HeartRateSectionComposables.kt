/*
 * Holds the four composable lambdas that render the two tips' titles and bodies as plain Text from
 * string resources. As object fields they are created once, so the same instances are passed on
 * every recomposition.
 */
package io

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

internal object HeartRateSectionComposables {
    @JvmField
    internal val loadedTitleLambda: @Composable () -> Unit =
        { Text(stringResource(R.string.band_recap_heart_rate_tip_max_rate_title)) }
    @JvmField
    internal val loadedValueLambda: @Composable () -> Unit =
        { Text(stringResource(R.string.band_recap_heart_rate_tip_max_rate_text, 220, 70, 85)) }
    @JvmField
    internal val tipsLambda: @Composable () -> Unit =
        { Text(stringResource(R.string.band_recap_heart_rate_tip_how_to_lower_title)) }
    @JvmField
    internal val emptyLambda: @Composable () -> Unit =
        { Text(stringResource(R.string.band_recap_heart_rate_tip_how_to_lower_text)) }
}
