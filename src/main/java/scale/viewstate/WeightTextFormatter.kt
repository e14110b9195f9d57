/*
 * Builds a localized weight string from a value in kilograms, choosing the imperial or metric
 * resource.
 */
package scale.viewstate

import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R
import height.HeightConverter
import kotlin.math.roundToInt
import app.redux.ActionDispatcher

class WeightTextFormatter(
    private val localizationProvider: LocalizedStrings,
    internal val actionDispatcher: ActionDispatcher,
) {

    fun formatWeight(weight: Double, imperialSystem: Boolean): String {
        // Imperial weights are converted to pounds and rounded to a whole number, e.g. 154.3
        // becomes 154.0; metric weights pass through unchanged.
        val weightRounded = if (imperialSystem) {
            HeightConverter.kilogramsToPounds(weight, 1)
                .roundToInt()
                .toDouble()
        } else {
            weight
        }

        return if (imperialSystem) {
            localizationProvider.getString(R.string.profile_weight_imperial, weightRounded)
        } else {
            localizationProvider.getString(R.string.profile_weight_metric, weightRounded)
        }
    }
}
