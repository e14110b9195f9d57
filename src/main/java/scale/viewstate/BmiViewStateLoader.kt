/*
 * Suspend function object that turns one nullable BMI value into a single ScaleBmiTap action, with
 * text resolved through the mapper's ResourceStrings.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import format.NumberFormatter
import java.util.Locale

class BmiViewStateLoader(private val bmiValue: Double?, private val mapper: BmiViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null BMI still dispatches: the score formats 0.0, the type becomes "-", and the
        // message uses the placeholder explainer. For 27.3, both lookups fall into the under-30
        // branch, so the overweight title and explainer are used.
        mapper.actionDispatcher.dispatch(
            ScaleAction.ScaleBmiTap(
                bmiScore = NumberFormatter.formatNumberWithDefaultDigits(bmiValue ?: 0.0, Locale.US),
                bmiType = BmiViewStateMapper.bmiTitleRes(bmiValue)?.let(mapper.localeHelper::getString2) ?: "-",
                bmiMessage = mapper.localeHelper.getString2(BmiViewStateMapper.bmiExplainerRes(bmiValue)),
            )
        )
    }
}
