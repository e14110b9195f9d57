/*
 * Replaces the weight field's text with a reformatted value, then posts a cursor move to the end
 * so it runs after the text change is processed.
 */
package app.weight2

import app.text.ui.CursorToEndRunnable

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment

class WeightTextUpdater(val fragment: WeightLoggingDialogFragment) : Function1<String, Unit> {
    override fun invoke(modifiedValue: String) {
        fragment.etWeightValue.setText(modifiedValue)
        fragment.etWeightValue.post(CursorToEndRunnable(fragment.etWeightValue))
    }
}
