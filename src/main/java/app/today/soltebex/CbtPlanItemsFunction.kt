/*
 * Turns the loaded CBT state into one today item per chapter selected for the current local date.
 * It requires that the CBT or the nutrition-during-war feature is enabled. The state's mode
 * chooses the tag, description and image for every item. Each item is then wrapped in CbtContent
 * with a canonical tag from the factory's provider, and tapping it runs CbtItemLambda for that
 * chapter. If the state is not loaded, or neither feature is on, the result is an empty list.
 */
package app.today.soltebex

import actions.ActionFlow
import app.providers3.CbtState
import app.providers3.selectPages
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import com.jalvivo.workoutme.R
import app.factories6.FeatureAccessState

/** Personal plan items for the chapters of [CbtMode.CBT] and [CbtMode.NUTRITION_DURING_WAR] */
class CbtPlanItemsFunction(
    val state: SolteBexItems,
    val cbtState: CbtState,
    val featureAccessState: FeatureAccessState,
) : () -> List<TodayItemState.ContentItemState.CbtContent> {
    override fun invoke(): List<TodayItemState.ContentItemState.CbtContent> {
        val factory = state.cbtItemsFactory
        val cbtState = cbtState
        val featureAccessState = featureAccessState
        val isNutritionDuringWarEnabled = featureAccessState.isEnabled(Feature.NUTRITION_DURING_WAR)
        val isCbtEnabled = featureAccessState.isEnabled(Feature.CBT)
        // Either flag is enough on its own. The check is on the features, not on which mode the
        // state is in.
        if (cbtState is CbtState.Loaded &&
            (isNutritionDuringWarEnabled || isCbtEnabled)
        ) {
            // Chapters depend on today's date from the factory's time provider, so the list can
            // change from one day to the next.
            val currentChapters = cbtState.selectPages(factory.timeProvider.getLocalDate())

            return currentChapters
                .map { chapter ->
                    val isNutritionDuringWar =
                        cbtState.mode === CbtMode.NUTRITION_DURING_WAR
                    // Mode is compared by identity and is the same for every chapter. A chapter
                    // counts as done once it has an end date, and in CBT mode its number fills the
                    // description.
                    SolteBexItemProps(
                        solteBexItemTag =
                            if (isNutritionDuringWar) "NutritionDuringWar" else "Cbt",
                        title = chapter.title,
                        checked = chapter.endedDate != null,
                        description =
                            if (isNutritionDuringWar)
                                factory.localizationProvider.getString(R.string.only_ua_nutrition_advices)
                            else
                                factory.localizationProvider.getString(
                                    R.string.cbt_chapter_number,
                                    chapter.chapterNumber,
                                ),
                        image =
                            if (isNutritionDuringWar) ImageSource.LocalImageSource(R.drawable.img_nutrition_war)
                            else ImageSource.LocalImageSource(R.drawable.img_cbt_grey),
                        action = ActionFlow(null) { CbtItemLambda(factory, chapter)() },
                    )
                }
                .map {
                    // The raw tag ("Cbt" or "NutritionDuringWar") goes through the canonical name
                    // provider. The props keep the raw tag, while the content gets the provider's
                    // result.
                    TodayItemState.ContentItemState.CbtContent(
                        it,
                        factory.solteBexItemCanonicalNameProvider.createSolteBexItemTag(it.solteBexItemTag),
                    )
                }
        }

        // Reached when the state is not Loaded or both flags are off.
        return emptyList<TodayItemState.ContentItemState.CbtContent>()
    }
}
