package scale.viewstate

import app.scale.action.ScaleAction
import format.NumberFormatter
import java.util.Locale

/**
 * A null BMI still dispatches a tap. The value is formatted as 0.0, the title falls back to "-"
 * and the body uses the placeholder explainer.
 */
class BmiViewStateLoader(private val bmiValue: Double?, private val mapper: BmiViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ScaleAction.ScaleBmiTap(
                bmiValue = NumberFormatter.formatNumberWithDefaultDigits(bmiValue ?: 0.0, Locale.US),
                titleLabel = BmiViewStateMapper.bmiTitleRes(bmiValue)?.let(mapper.localeHelper::getString) ?: "-",
                bodyLabel = mapper.localeHelper.getString(BmiViewStateMapper.bmiExplainerRes(bmiValue)),
            )
        )
    }
}
