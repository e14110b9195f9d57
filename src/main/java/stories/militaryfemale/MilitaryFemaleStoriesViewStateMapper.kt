/*
 * Bundles the collaborators used for stories mapping. The mapToViewState extensions in this
 * package read its public actionDispatcher to send their actions, so that property cannot be
 * private.
 */
package stories.militaryfemale

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import app.nortetix.mappers.PlanDurationCardPropsMapper
import app.nortetix.mappers.StoriesProgramPreviewScreenTypeMapper

internal class MilitaryFemaleStoriesViewStateMapper(
    val planDurationCardPropsMapper: PlanDurationCardPropsMapper,
    val storiesProgramPreviewScreenProvider: StoriesProgramPreviewScreenTypeMapper,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
) {

}
