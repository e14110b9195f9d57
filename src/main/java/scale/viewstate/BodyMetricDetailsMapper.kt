/*
 * Holds the dispatcher and string helpers that the body-metric explainer lambdas reach through it,
 * and maps each detail type to the explainer title they report.
 */
package scale.viewstate

import app.locale.formatting.LocalizedStrings
import app.locale.formatting.ResourceStrings
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.scale.utils.BodyExplainerSource

class BodyMetricDetailsMapper(
  val localizationProvider: LocalizedStrings,
  val actionDispatcher: ActionDispatcher,
  val localeHelper: ResourceStrings,
  val scaleWeightMapper: ScaleWeightMapper,
) {

  /**
   * Being a when expression over the type, it must cover every case, so a new detail type will not
   * compile until it is mapped here.
   */
  fun titleOf(detailsType: BodyMetricDetailsType) = when (detailsType) {
    BodyMetricDetailsType.BMI -> BodyExplainerSource.BMI.title
    BodyMetricDetailsType.BODY_FAT -> BodyExplainerSource.BODY_FAT.title
    BodyMetricDetailsType.VISCERAL_FAT -> BodyExplainerSource.VISCERAL_FAT.title
    BodyMetricDetailsType.MUSCLE_MASS -> BodyExplainerSource.MUSCLE_MASS.title
    BodyMetricDetailsType.WATER -> BodyExplainerSource.WATER.title
  }
}
