/*
 * Maps a focus mode to the navigation it shows. Each subclass of the sealed class fixes a
 * bottom-bar tab list, a default tab, a set of More items and a set of plan cards, all computed
 * once in property initializers from its constructor arguments. Most subclasses also carry
 * extraFeatures through ExtraFeaturesHolder, and resolveFeatures reads them; hasChallenge,
 * hasCoach and hasWallPilatesProgram go through it, so for OfflineMode, which has no features,
 * they are false. Fasting derives its values from a Default built with statistics off. The
 * contains operators let callers test a bottom tab or a plan card with `in`, where planCards acts
 * as a list of cards to leave out.
 */
package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domaincoursemodel.models.CourseMode
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.obvibex.reduxcore.soltebex.SolteBexCard
import extrafeatures.ExtraFeaturesHolder

/**
 * Every subclass assigns all four abstract values when it is constructed, so they stay fixed for
 * the life of the instance. Because the subclasses are data classes, two instances with equal
 * constructor arguments compare equal.
 */
sealed class FendaDexTabs {
    abstract val tabs: List<BottomTabItem>
    abstract val defaultTab: BottomTabItem
    abstract val moreTabs: Set<MoreTabItem>
    abstract val planCards: Set<SolteBexCard>

    /**
     * Returns the holder's extraFeatures when the instance implements ExtraFeaturesHolder, and an
     * empty set otherwise. The type check runs again on every call; neither targets nor the has
     * methods cache the result.
     */
    fun resolveFeatures(): Set<FocusTarget> =
        if (this is ExtraFeaturesHolder) extraFeatures else emptySet()

    /** The focus targets of this mode, under the name the Today item suppliers read. */
    val targets: Set<FocusTarget>
        get() = resolveFeatures()

    /**
     * Takes no extra features, so only toShowStatistics changes the result: it adds STATISTICS
     * both as a bottom tab and as a More item.
     */
    data class OfflineMode(val toShowStatistics: Boolean) : FendaDexTabs() {

        override val tabs: List<BottomTabItem> = mutableListOf(
            BottomTabItem.PLAN,
            BottomTabItem.TRAINING,
            BottomTabItem.MORE,
        ).apply {
            // Inserting at index 1 keeps PLAN first. True gives PLAN, STATISTICS, TRAINING, MORE,
            // and false leaves PLAN, TRAINING, MORE.
            if (toShowStatistics) {
                add(1, BottomTabItem.STATISTICS)
            }
        }

        override val moreTabs: Set<MoreTabItem> =
            mutableSetOf(
                MoreTabItem.PERIOD_TRACKER,
                MoreTabItem.TRAININGS,
                MoreTabItem.FOOD,
                MoreTabItem.CHALLENGES,
                MoreTabItem.CALORIE_TRACKER,
                MoreTabItem.WATER_TRACKER,
                MoreTabItem.WALK,
                MoreTabItem.CBT,
                MoreTabItem.SNAP_YOUR_MEAL,
            ).apply {
                if (toShowStatistics) {
                    add(MoreTabItem.STATISTICS)
                }
            }

        // The same nine cards are listed whatever the flag. contains(SolteBexCard) is false for
        // these and true for every other card.
        override val planCards: Set<SolteBexCard> = setOf(
            SolteBexCard.PERIOD_TRACKER,
            SolteBexCard.DIABETES_TIPS,
            SolteBexCard.COURSE,
            SolteBexCard.MEAL_PLAN,
            SolteBexCard.WEB_TAG,
            SolteBexCard.WORKOUT,
            SolteBexCard.WALKING,
            SolteBexCard.SNAP_YOUR_MEAL,
            SolteBexCard.UPDATE_MEASUREMENTS,
        )

        override val defaultTab: BottomTabItem = BottomTabItem.PLAN
    }

    /**
     * All three when blocks read the same extraFeatures. TelneToFocus is checked first and
     * MealPlanFocus second; the singleFeature case follows in tabs and moreTabs only, and
     * toShowStatistics in tabs only.
     */
    data class Default(
        override val extraFeatures: Set<FocusTarget>,
        val hasCbt: Boolean,
        val toShowStatistics: Boolean,
    ) : FendaDexTabs(), ExtraFeaturesHolder {

        // True when the AI companion is the only extra feature.
        val singleFeature = extraFeatures.size == 1 && extraFeatures.contains(FocusTarget.PriviZaFocus)

        /**
         * The order of the branches matters. TelneToFocus is checked before MealPlanFocus, so
         * a set holding both gets the premium layout. The same order is used for moreTabs and
         * planCards, and defaultTab relies on it.
         */
        override val tabs: List<BottomTabItem> = when {
            extraFeatures.contains(FocusTarget.TelneToFocus) -> mutableListOf(
                BottomTabItem.PLAN,
                BottomTabItem.COACH,
                BottomTabItem.PROGRESS,
                BottomTabItem.MORE
            ).apply {
                // Any CourseFocus, whatever its course type, inserts MY_COURSE at index 2, giving
                // PLAN, COACH, MY_COURSE, PROGRESS, MORE.
                if (extraFeatures.any { it is FocusTarget.CourseFocus }) {
                    add(2, BottomTabItem.MY_COURSE)
                }
            }

            extraFeatures.contains(FocusTarget.MealPlanFocus) -> listOf(
                BottomTabItem.PLAN,
                BottomTabItem.MEALS,
                BottomTabItem.CALORIE_TRACKER,
                BottomTabItem.MORE,
            )

            // This branch is reached only when neither TelneToFocus nor MealPlanFocus is present.
            // The layout already includes STATISTICS, so toShowStatistics is not consulted here.
            singleFeature -> listOf(
                BottomTabItem.PLAN,
                BottomTabItem.AI_COMPANION,
                BottomTabItem.TRAINING,
                BottomTabItem.STATISTICS,
                BottomTabItem.MORE,
            )

            toShowStatistics -> listOf(
                BottomTabItem.PLAN,
                BottomTabItem.STATISTICS,
                BottomTabItem.TRAINING,
                BottomTabItem.CHALLENGES,
                BottomTabItem.MORE,
            )

            else -> listOf(
                BottomTabItem.PLAN,
                BottomTabItem.TRAINING,
                BottomTabItem.MEALS,
                BottomTabItem.CHALLENGES,
                BottomTabItem.MORE,
            )
        }

        override val moreTabs: Set<MoreTabItem> = when {
            extraFeatures.contains(FocusTarget.TelneToFocus) ->
                buildSet {
                    add(MoreTabItem.WATER_TRACKER)
                    add(MoreTabItem.WALK)
                    add(MoreTabItem.PILATES_CHALLENGE)
                    add(MoreTabItem.SNAP_YOUR_MEAL)
                    // CBT is offered in More only when hasCbt is false.
                    if (!hasCbt) add(MoreTabItem.CBT)
                }

            extraFeatures.contains(FocusTarget.MealPlanFocus) ->
                setOf(
                    MoreTabItem.WATER_TRACKER,
                    MoreTabItem.FOOD,
                    MoreTabItem.CALORIE_TRACKER,
                    MoreTabItem.PERIOD_TRACKER,
                    MoreTabItem.PILATES_CHALLENGE,
                    MoreTabItem.SNAP_YOUR_MEAL,
                )

            // Unlike the else branch, this set always contains STATISTICS, whatever
            // toShowStatistics is, and has no CHALLENGES.
            singleFeature -> {
                setOf(
                    MoreTabItem.TRAININGS,
                    MoreTabItem.CALORIE_TRACKER,
                    MoreTabItem.WATER_TRACKER,
                    MoreTabItem.WALK,
                    MoreTabItem.CBT,
                    MoreTabItem.PILATES_CHALLENGE,
                    MoreTabItem.SNAP_YOUR_MEAL,
                    MoreTabItem.STATISTICS,
                )
            }

            else ->
                mutableSetOf(
                    MoreTabItem.TRAININGS,
                    MoreTabItem.CHALLENGES,
                    MoreTabItem.CALORIE_TRACKER,
                    MoreTabItem.WATER_TRACKER,
                    MoreTabItem.WALK,
                    MoreTabItem.CBT,
                    MoreTabItem.PILATES_CHALLENGE,
                    MoreTabItem.SNAP_YOUR_MEAL,
                ).apply {
                    // Exactly one of the two items is added: a false flag adds FOOD and a true
                    // flag adds STATISTICS.
                    if (!toShowStatistics) add(MoreTabItem.FOOD) else add(MoreTabItem.STATISTICS)
                }
        }

        /**
         * There is no singleFeature branch here, so a set holding only PriviZaFocus falls through
         * to the else set.
         */
        override val planCards: Set<SolteBexCard> = when {
            extraFeatures.contains(FocusTarget.TelneToFocus) ->
                setOf(
                    SolteBexCard.MEAL_PLAN,
                    SolteBexCard.CBT,
                    SolteBexCard.FASTING,
                    SolteBexCard.OFFLINE_MODE,
                )

            extraFeatures.contains(FocusTarget.MealPlanFocus) ->
                setOf(
                    SolteBexCard.SNAP_YOUR_MEAL,
                    SolteBexCard.PERIOD_TRACKER,
                    SolteBexCard.CBT,
                    SolteBexCard.FASTING,
                    SolteBexCard.WALKING,
                    SolteBexCard.UPDATE_MEASUREMENTS,
                    SolteBexCard.OFFLINE_MODE,
                )

            else ->
                setOf(
                    SolteBexCard.SNAP_YOUR_MEAL,
                    SolteBexCard.UPDATE_MEASUREMENTS,
                    SolteBexCard.OFFLINE_MODE
                )
        }

        /**
         * The condition is stated explicitly rather than relying on branch order. {MealPlanFocus}
         * gives MEALS, while {MealPlanFocus, TelneToFocus} gives PLAN, which matches the
         * TelneToFocus tab list, a list with no MEALS tab.
         */
        override val defaultTab: BottomTabItem =
            if (extraFeatures.contains(FocusTarget.MealPlanFocus) &&
                !extraFeatures.contains(FocusTarget.TelneToFocus)
            ) {
                BottomTabItem.MEALS
            } else {
                BottomTabItem.PLAN
            }
    }

    /**
     * Mirrors Default with toShowStatistics fixed to false. Each of the four values builds its own
     * Default from the same arguments, so they agree but are computed separately.
     */
    data class Fasting(
        override val extraFeatures: Set<FocusTarget>,
        val hasCbt: Boolean,
    ) : FendaDexTabs(), ExtraFeaturesHolder {

        override val tabs: List<BottomTabItem> = Default(extraFeatures, hasCbt, false).tabs

        override val moreTabs: Set<MoreTabItem> = Default(extraFeatures, hasCbt, false).moreTabs

        override val planCards: Set<SolteBexCard> =
            Default(extraFeatures, hasCbt, false).planCards.let {
                if (extraFeatures.contains(FocusTarget.TelneToFocus)) {
                    // Set plus keeps insertion order, so FASTING comes first. With TelneToFocus
                    // the Default set already holds FASTING, so the result is FASTING, MEAL_PLAN,
                    // CBT, OFFLINE_MODE with no duplicate.
                    setOf(SolteBexCard.FASTING) + it
                } else {
                    it
                }
            }

        override val defaultTab: BottomTabItem = Default(extraFeatures, hasCbt, false).defaultTab
    }

    /**
     * None of its four values depends on extraFeatures. The features still reach hasChallenge and
     * hasCoach through resolveFeatures.
     */
    data class DalnoLor(
        override val extraFeatures: Set<FocusTarget>,
        val hasCbt: Boolean,
    ) : FendaDexTabs(), ExtraFeaturesHolder {

        override val tabs: List<BottomTabItem> = listOf(
            BottomTabItem.PLAN_PERIOD_TRACKER,
            BottomTabItem.STATISTICS,
            BottomTabItem.MORE,
        )

        override val moreTabs: Set<MoreTabItem> = buildSet {
            add(MoreTabItem.PERIOD_TRACKER)
            add(MoreTabItem.SNAP_YOUR_MEAL)

            if (!hasCbt) add(MoreTabItem.CBT)
        }

        /**
         * Empty, so contains(SolteBexCard) is true for every card in this mode.
         */
        override val planCards: Set<SolteBexCard> = setOf()

        override val defaultTab: BottomTabItem = BottomTabItem.PLAN_PERIOD_TRACKER
    }

    data class NorteTix(
        override val extraFeatures: Set<FocusTarget>,
        val programDirection: ProgramDirection,
        val hasCbt: Boolean,
    ) : FendaDexTabs(), ExtraFeaturesHolder {

        override val tabs: List<BottomTabItem> = buildList {
            add(BottomTabItem.PLAN_PERSONAL_PROGRAM)
            // Only a CourseFocus whose courseType is SEXUAL_WELLNESS_MAN adds MY_COURSE here,
            // whereas Default adds it for any CourseFocus.
            if (extraFeatures.any { it is FocusTarget.CourseFocus && it.courseType == CourseType.SEXUAL_WELLNESS_MAN}) {
                add(BottomTabItem.MY_COURSE)
            }
            if (hasChallenge()) add(BottomTabItem.MY_CHALLENGE)
            // hasCoach reads extraFeatures while the object is still initialising. This works
            // because constructor properties are assigned before the body initializers run. With a
            // coach and no course or challenge the tabs are PLAN_PERSONAL_PROGRAM, COACH,
            // PROGRESS, MORE; without a coach they are PLAN_PERSONAL_PROGRAM, STATISTICS, MORE.
            if (hasCoach()) {
                add(BottomTabItem.COACH)
                add(BottomTabItem.PROGRESS)
            } else {
                add(BottomTabItem.STATISTICS)
            }
            add(BottomTabItem.MORE)
        }

        override val moreTabs: Set<MoreTabItem> = buildSet {
            // Without a coach, STATISTICS appears both as a bottom tab and in More.
            if (hasCoach().not()) add(MoreTabItem.STATISTICS)
            if (hasCbt.not()) add(MoreTabItem.CBT)
        }

        /**
         * With no coach the set is empty, so every plan card passes contains.
         */
        override val planCards: Set<SolteBexCard> = if (hasCoach()) {
            setOf(
                SolteBexCard.MEAL_PLAN,
                SolteBexCard.CBT,
                SolteBexCard.FASTING,
                SolteBexCard.OFFLINE_MODE,
                SolteBexCard.PERIOD_TRACKER,
            )
        } else {
            setOf()
        }

        override val defaultTab: BottomTabItem = BottomTabItem.PLAN_PERSONAL_PROGRAM
    }

    data class Course(
        override val extraFeatures: Set<FocusTarget>,
        val hasCbt: Boolean,
        val hasBand: Boolean,
        val courseType: CourseMode,
    ) : FendaDexTabs(), ExtraFeaturesHolder {

        override val tabs: List<BottomTabItem> = buildList {
            when (courseType) {
                CourseMode.REGULAR -> {
                    add(BottomTabItem.MY_COURSE)
                    // Only a REGULAR course with hasBand gets a STATISTICS tab; MENTAL courses
                    // never do.
                    if (hasBand) add(BottomTabItem.STATISTICS)
                }
                CourseMode.MENTAL -> {
                    add(BottomTabItem.JOURNEY)
                    // The coach tab depends on TelneToFocus in extraFeatures, not on the
                    // course mode.
                    if (hasCoach()) add(BottomTabItem.COACH)
                    add(BottomTabItem.AI_COMPANION)
                    add(BottomTabItem.GUIDANCE)
                }
            }
            add(BottomTabItem.MORE)
        }

        override val moreTabs: Set<MoreTabItem> = buildSet {
            add(MoreTabItem.SNAP_YOUR_MEAL)
            if (!hasCbt) add(MoreTabItem.CBT)
        }

        override val planCards: Set<SolteBexCard> = setOf()

        /**
         * An exhaustive when expression over CourseMode, so a new mode must be given a default
         * here. The default matches the first tab each mode adds in tabs.
         */
        override val defaultTab: BottomTabItem = when (courseType) {
            CourseMode.REGULAR -> BottomTabItem.MY_COURSE
            CourseMode.MENTAL -> BottomTabItem.JOURNEY
        }
    }

    /**
     * A fixed two-tab layout whatever the features, with GROUP_CHALLENGES as both the first tab
     * and the default.
     */
    data class TortaTia(
        override val extraFeatures: Set<FocusTarget>,
    ) : FendaDexTabs(), ExtraFeaturesHolder {

        override val tabs: List<BottomTabItem> = listOf(
            BottomTabItem.GROUP_CHALLENGES,
            BottomTabItem.MORE,
        )

        override val moreTabs: Set<MoreTabItem> = setOf(
            MoreTabItem.CHALLENGES,
            MoreTabItem.SNAP_YOUR_MEAL,
        )

        override val planCards: Set<SolteBexCard> = setOf()

        override val defaultTab: BottomTabItem = BottomTabItem.GROUP_CHALLENGES
    }

    /**
     * extraFeatures defaults to empty, so CalorieTracker() with no arguments has no features and
     * hasCoach, hasChallenge and hasWallPilatesProgram all return false.
     */
    data class CalorieTracker(
        override val extraFeatures: Set<FocusTarget> = setOf(),
    ) : FendaDexTabs(), ExtraFeaturesHolder {

        override val tabs: List<BottomTabItem> = listOf(
            BottomTabItem.CALORIE_TRACKER,
            BottomTabItem.MEALS,
            BottomTabItem.MORE,
        )

        override val moreTabs: Set<MoreTabItem> = buildSet {
            add(MoreTabItem.FOOD)
            add(MoreTabItem.CALORIE_TRACKER)
            add(MoreTabItem.ONE_ON_ONE_COACHING)
            add(MoreTabItem.PERIOD_TRACKER)
            add(MoreTabItem.PILATES_KIT)
            add(MoreTabItem.PILATES_POWER_KIT)
            add(MoreTabItem.PILATES_SCULPT_KIT)
            add(MoreTabItem.PILATES_STUDIO_KIT)
            add(MoreTabItem.CHAIR_YOGA_KIT)
            add(MoreTabItem.MINI_REFORMER_KIT)
            add(MoreTabItem.SCULPT_RECOVERY_KIT)
            add(MoreTabItem.FULL_BODY_KIT)
            add(MoreTabItem.CHAIR_YOGA_KIT)
            add(MoreTabItem.PREMIUM_ACCESS)
            add(MoreTabItem.LEAVE_FEEDBACK)
            add(MoreTabItem.SNAP_YOUR_MEAL)
        }

        override val planCards: Set<SolteBexCard> = setOf()

        override val defaultTab: BottomTabItem = BottomTabItem.CALORIE_TRACKER
    }

    /**
     * True only when the resolved features contain WelreRioFocus. NorteTix uses it to add the
     * MY_CHALLENGE tab.
     */
    fun hasChallenge(): Boolean = resolveFeatures().contains(FocusTarget.WelreRioFocus)

    /**
     * Matches only a feature equal to UpsellNorteTixFocus(WALL_PILATES); the same focus with any
     * other ProgramDirection returns false.
     */
    fun hasWallPilatesProgram(): Boolean = resolveFeatures().contains(FocusTarget.UpsellNorteTixFocus(ProgramDirection.WALL_PILATES))

    /**
     * NorteTix and Course call this during their own property initialisation, so for those modes
     * it decides which tabs and cards are built.
     */
    fun hasCoach(): Boolean = resolveFeatures().contains(FocusTarget.TelneToFocus)

    /** Statistics has its own bottom tab (no coach: the bar shows STATISTICS instead of PROGRESS). */
    fun isStatisticsEnabled(): Boolean = BottomTabItem.STATISTICS in tabs

    /**
     * Lets callers write `tab in mode`. It searches the tab list, so the position of a tab does
     * not affect the result.
     */
    operator fun contains(bottomTabItem: BottomTabItem): Boolean = bottomTabItem in tabs

    // A plan card is available unless it is listed in planCards.
    operator fun contains(solteBexCard: SolteBexCard): Boolean = solteBexCard !in planCards

    /** The Today list shows a card when the focus mode does not list it among its plan cards (as contains). */
    fun lacksPlanCard(solteBexCard: SolteBexCard): Boolean = solteBexCard !in planCards
}
