/*
 * Turns a raw scale reading into display text in two steps: it converts the reading with the scale
 * weight mapper, then formats it with WeightFormatter using the configured measurement system and
 * locale.
 */
package scale.viewstate

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import devicesettings.LocaleSettingsState
import java.util.Locale
import ui.training.labels.StringProvider

class WeightDisplayLambda(
    private val state: ScaleScreenMappers,
    private val measurementSystem: MeasurementSystem,
    private val locale: LocaleSettingsState
) {

    operator fun invoke(rawWeight: Float): String {
        val weight = weightToDisplay(rawWeight)

        return weight.formatWeight(measurementSystem, state.stringResolver, locale)
    }

    /**
     * Converts with METRIC regardless of the configured system; a result of zero or below becomes
     * null, so the formatter receives null instead of a non-positive weight.
     */
    private fun weightToDisplay(rawWeight: Float): Double? {
        return state.scaleWeightMapper.convertWeightFromBle(
            rawWeight.toDouble(),
            MeasurementSystem.METRIC,
        ).takeIf { it > 0 }
    }

    private fun Double?.formatWeight(
        measurementSystem: MeasurementSystem,
        stringProvider: StringProvider,
        localeSettingsState: LocaleSettingsState,
    ): String {
        return WeightFormatter.formatWeight(
            this,
            measurementSystem,
            stringProvider,
            localeSettingsState.getSettingsLocale(),
            2,
        )
    }

    /**
     * A CustomLocale setting supplies its own locale; any other setting falls back to
     * Locale.getDefault().
     */
    private fun LocaleSettingsState.getSettingsLocale() =
        if (this is LocaleSettingsState.CustomLocale) {
            locale
        } else {
            Locale.getDefault()
        }
}
