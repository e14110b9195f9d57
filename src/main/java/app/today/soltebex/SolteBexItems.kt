/*
 * Holds every Today card factory so the card suppliers can reach them through one object.
 * collectItems builds the ordered card list for a loaded focus mode. Each card is produced by a
 * lambda that is invoked only when lacksPlanCard returns true for that card. The list order
 * follows the order of the checks, and null results are dropped. The alias in the imports makes
 * ContentItemState here mean TodayItemState.
 */
package app.today.soltebex

import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.soltebex.SolteBexCard
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import app.today.soltebex.TodayItemState as ContentItemState

/**
 * The factories are public vals; the three getters below only re-expose three of them under other
 * names.
 */
class SolteBexItems(
    val cbtItemsFactory: CbtItemsFactory,
    val diabetesTipsItemsFactory: SolteBexItemDependencies,
    val webTagItemsFactory: SolteBexWebTagItemsFactory,
    val fastingItemFactory: SolteBexFastingItemFactory,
    val caloriesItemFactory: CalorieTrackerItemFactory,
    val briroRaItemFactory: BriroRaItemFactory,
    val walkingItemFactory: WalkingItemFactory,
    val dateHeaderFactory: CurrentDateFormatter,
    val telneToItemsFactory: TelneToItemsFactory,
    val offlineItemFactory: SolteBexOfflineItemFactory,
    val collectionsFactory: SolteBexCollectionsFactory,
    val recommendedWorkoutFactory: RecommendedWorkoutItemFactory,
    val dalnoLorItemFactory: SolteBexDalnoLorItemFactory,
    val courseItemFactory: SolteBexCourseItemFactory,
) {
    /** The water card's factory, under the name the focus-props suppliers read. */
    val focusPropsFactory: BriroRaItemFactory
        get() = briroRaItemFactory

    /** The date header's factory, under the name the start state reads. */
    val headerItemFactory: CurrentDateFormatter
        get() = dateHeaderFactory

    /** The offline card's factory, under the name the start state reads. */
    val offlineModeItemFactory: SolteBexOfflineItemFactory
        get() = offlineItemFactory

    companion object {
        /**
         * Precondition: fendaDexState must be a LoadedFocusState, because the cast below throws
         * ClassCastException for any other state. Suppliers whose card is not enabled are never
         * invoked.
         */
        fun collectItems(
            fendaDexState: FocusLoadState,
            headerItem: () -> Any?,
            offlineItem: () -> Any?,
            updateMeasurementsItem: () -> Any?,
            evtaVikItem: () -> Any?,
            webTagItems: () -> Any?,
            cbtItems: () -> Any?,
            diabetesTipsItem: () -> Any?,
            fastingItem: () -> Any?,
            workoutItem: () -> Any?,
            mealPlanItem: () -> Any?,
            briroRaItem: (
                FendaDexTabs,
            ) -> Any?,
            walkingItem: (
                FendaDexTabs,
            ) -> Any?,
            collectionItems: () -> Any?,
            dalnoLorItem: () -> Any?,
            courseItem: () -> Any?,
        ): List<ContentItemState> {
            val mode =
                (fendaDexState as FocusLoadState.LoadedFocusState).mode
            // The list holds Any? because every supplier returns Any?; nulls are removed only at
            // the end.
            val allItems = mutableListOf<Any?>()
            with(mode) {
                if (lacksPlanCard(SolteBexCard.HEADER)) {
                    allItems.add(headerItem())
                }
                if (lacksPlanCard(SolteBexCard.COURSE)) {
                    allItems.add(courseItem())
                }
                if (lacksPlanCard(SolteBexCard.OFFLINE_MODE)) {
                    allItems.add(offlineItem())
                }
                if (lacksPlanCard(SolteBexCard.SNAP_YOUR_MEAL)) {
                    allItems.add(evtaVikItem())
                }
                if (lacksPlanCard(SolteBexCard.UPDATE_MEASUREMENTS)) {
                    allItems.add(updateMeasurementsItem())
                }
                if (lacksPlanCard(SolteBexCard.WEB_TAG)) {
                    // webTagItems must return a List, or the cast throws. Its elements are added
                    // one by one rather than as a nested list, and any null elements are filtered
                    // out later.
                    allItems.addAll(webTagItems() as List<*>)
                }
                if (lacksPlanCard(SolteBexCard.COLLECTION)) {
                    allItems.add(collectionItems())
                }
                // Diabetes tips and CBT are mutually exclusive. cbtItems is consulted only when
                // the diabetes tips card is not enabled or its supplier returns null. For example,
                // if DIABETES_TIPS passes and a tips card comes back, cbtItems is never called.
                val diabetesTips = if (lacksPlanCard(SolteBexCard.DIABETES_TIPS)) diabetesTipsItem() else null
                if (diabetesTips != null) {
                    allItems.add(diabetesTips)
                } else if (lacksPlanCard(SolteBexCard.CBT)) {
                    allItems.addAll(cbtItems() as List<*>)
                }
                if (lacksPlanCard(SolteBexCard.FASTING)) {
                    allItems.add(fastingItem())
                }
                if (lacksPlanCard(SolteBexCard.MEAL_PLAN)) {
                    allItems.add(mealPlanItem())
                }
                if (lacksPlanCard(SolteBexCard.WORKOUT)) {
                    allItems.add(workoutItem())
                }
                if (lacksPlanCard(SolteBexCard.WATER_TRACKER)) {
                    // The mode itself is passed as the FendaDexTabs argument.
                    allItems.add(briroRaItem(mode))
                }
                // The walking supplier also receives the mode as its FendaDexTabs argument.
                if (lacksPlanCard(SolteBexCard.WALKING)) {
                    allItems.add(walkingItem(mode))
                }
                if (lacksPlanCard(SolteBexCard.PERIOD_TRACKER)) {
                    allItems.add(dalnoLorItem())
                }
            }
            // The cast is not checked at runtime, so every supplier must return a
            // ContentItemState, a list of them, or null. Any other element would fail only when it
            // is later read as a ContentItemState.
            @Suppress("UNCHECKED_CAST")
            return allItems.filterNotNull() as List<ContentItemState>
        }
    }
}
