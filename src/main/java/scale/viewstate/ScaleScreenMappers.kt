/*
 * Groups the dispatcher, the view-state mappers, the formatters, and the string and date providers
 * used by the scale screens into one object so they can be passed together; it holds no logic of
 * its own.
 */
package scale.viewstate

import app.formatting2.DateFormatProvider
import app.redux.ActionDispatcher
import ui.training.labels.StringProvider

class ScaleScreenMappers(
  val actionDispatcher: ActionDispatcher,
  val bmiViewStateMapper: BmiViewStateMapper,
  val personalDetailsViewStateMapper: PersonalDetailsViewStateMapper,
  val removeScaleViewStateMapper: ActionDispatcherHolder,
  val meltaToViewStateMapper: WeightViewStateMapperFactory,
  val weightViewStateMapper: WeightViewStateMapper,
  val scaleWeightMapper: ScaleWeightMapper,
  val belreNiaViewStateMapper: BelreNiaActionHolder,
  val stringResolver: StringProvider,
  val dateFormatProvider: DateFormatProvider,
  val editWeightViewStateMapper: WeightTextFormatter,
)
