/*
 * Box content for the weight picker row: it passes WeightPicker the picker state, a function that
 * turns a unit into its label, the unit-change callback and the current locale.
 */
package app.solrilor

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import app.locale.formatting.LocaleInfo
import picker.WeightPicker
import picker.WeightPickerState

class WeightPickerRowContent(
    private val pickerStyle: WeightPickerState,
    private val kgLabel: String,
    private val lbLabel: String,
    private val onValueChange: (WeightUnit) -> Unit,
    private val localeProvider: LocaleInfo,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // The label function is remembered with both labels as keys, so WeightPicker gets the same
        // lambda on every recomposition until a label changes.
        val weightUnitLabel: (WeightUnit) -> String = remember(kgLabel, lbLabel) {
            { unit ->
                when (unit) {
                    WeightUnit.KG -> kgLabel
                    WeightUnit.LB -> lbLabel
                }
            }
        }
        WeightPicker(
            stateProvider = pickerStyle,
            switcherLabelSelector = weightUnitLabel,
            onValueChange = onValueChange,
            locale = localeProvider.locale,
        )
    }
}
