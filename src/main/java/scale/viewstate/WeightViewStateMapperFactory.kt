/*
 * Bundles the weight mapper, strings provider and action dispatcher without adding any behaviour.
 */
package scale.viewstate

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class WeightViewStateMapperFactory(
    val scaleWeightMapper: ScaleWeightMapper,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
) {

}
