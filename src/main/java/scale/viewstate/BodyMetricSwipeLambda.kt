/*
 * Dispatches one ScaleBodyExplainerViewed action when the explainer moves to another metric, with
 * the same title, value and zone text as the card case but a SWIPE or TAB interaction source.
 */
package scale.viewstate

import androidx.annotation.StringRes
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.reduxcore.scale.utils.InteractionSource

class BodyMetricSwipeLambda(
  val mapper: BodyMetricDetailsMapper,
) {
  suspend operator fun invoke(
    detailsType: BodyMetricDetailsType,
    valueText: String,
    @StringRes zoneLabelRes: Int?,
    fromSwipe: Boolean,
  ) {
    val zoneName = zoneLabelRes?.let { mapper.localeHelper.getString2(it) } ?: ""
    // True is recorded as a swipe between pages; false is recorded as a tab selection.
    val interactionSource = if (fromSwipe) InteractionSource.SWIPE else InteractionSource.TAB
    mapper.actionDispatcher.dispatch(
      ScaleAction.ScaleBodyExplainerViewed(
        type = mapper.titleOf(detailsType),
        value = valueText,
        text = zoneName,
        interaction = interactionSource
      )
    )
  }
}
