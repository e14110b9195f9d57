/*
 * Chooses which Stories set, if any, to show for a web tag string. resolveStories reads four
 * states: the focus state, feature flags, the purchase access map and the seen-history. The Set
 * fields below are the lookup tables its branches test the web tag against. The result is null
 * unless a NorteTix focus without a coach is loaded, a branch matches with its feature enabled,
 * the history is loaded, and that Stories entry is not yet marked as seen.
 */
package app.stories.ui

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import com.jalvivo.obvibex.reduxcore.stories.Stories
import app.factories6.FeatureAccessState
import app.stories.StoriesState2 as StoriesState
import webtagmatching.isSameTag
import app.di.factory4.PridaTroState
import app.accessmap.TagComparator

public object StoriesResolver {
    /**
     * These are matched with isSameTag against the access tag picked in resolveStories, not
     * against webTag; any match suppresses HOME_PILATES_FEMALE stories.
     */
    val homePilatesFemaleTags: Set<WebTag.Main> = setOf(
        PridaTro.homePilatesYoungEviaFemaleMain,
        PridaTro.homePilatesYoungPowerKitFemaleMain,
        PridaTro.homePilatesYoungSculptKitFemaleMain,
        PridaTro.homePilatesYoungStudioKitFemaleMain,
        PridaTro.miniReformerYoungFemaleMain,
        PridaTro.homePilatesChallengesFemaleMain,
    )
    /**
     * Suppresses only the with-equipment branch, while the female tag set above also contains this
     * challenge tag.
     */
    val homePilatesChallengeTags: Set<WebTag.Main> = setOf(
        PridaTro.homePilatesChallengesFemaleMain,
    )
    /**
     * All entries are Strings taken from tag values and override or intensity keys, so webTag is
     * tested with plain membership; a null webTag is never a member.
     */
    val wallPilatesKeys: Set<String> = setOf(
        PridaTro.wallPilatesFemaleMain.value,
        PridaTro.wallPilatesSeniorFemaleMain.value,
        PridaTro.wallPilatesYoungFemaleMain.value,
        PridaTro.wallPilatesYoungPowerKitFemaleMain.value,
        PridaTro.wallPilatesBiWeeklyCallFemaleMain.value,
        NorteTixOverriddenKey.WALL_PILATES_LONG.value,
        NorteTixOverriddenKey.WALL_PILATES_YOUNG_LONG.value,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_BEGINNER.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_MEDIUM.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_ADVANCED.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_BEGINNER_LIMITATIONS_NONE.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_MIDDLE_LIMITATIONS_NONE.key,
        NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_ADVANCED_LIMITATIONS_NONE.key
    )
    /**
     * Checked only after the wall pilates branch, so a key in both sets would always resolve to
     * WALL_PILATES.
     */
    val homePilatesFemaleKeys: Set<String> = setOf(
        NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT.value,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER_NEXT_UP.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER_FLOW.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_ADVANCED.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_MEDIUM_LEGACY.key
    )
    val homePilatesWithEquipmentFemaleKeys: Set<@JvmSuppressWildcards String> = setOf(
        NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_WITH_EQUIPMENT.value,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_BEGINNER.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_ADVANCED.key,
        NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM_LEGACY.key,
        NorteTixOverriddenKey.HOME_PILATES_SENIOR_FEMALE_WITH_EQUIPMENT.value,
    )

    // Picks the stories matching the web tag when a personal program without a coach is in focus
    // and the matching feature is enabled; returns them only if they have not been seen yet
    @JvmStatic
    fun resolveStories(
        fendaDexState: FocusLoadState,
        featureAccessState: FeatureAccessState,
        storiesHistoryState: StoriesState,
        pridaTroState: PridaTroState,
        webTag: String?
    ): Stories? {
        // Both casts are safe casts: a focus state that is not loaded, or a mode that is not
        // NorteTix, gives null here and leads to no stories.
        val norteTixFocusMode = (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode as? FendaDexTabs.NorteTix
        // The when below returns its first true branch, in order. For example, a webTag in
        // homePilatesFemaleKeys whose access tag is the challenges tag skips the female branch and
        // falls through to the exact-value checks, which usually end in null.
        val storiesWebTag = if (norteTixFocusMode == null || norteTixFocusMode.hasCoach()) {
            null
        } else {
            // forMeTags come before profileTags, then TagComparator orders them; the first tag
            // that maps to a NorteTix focus is kept. If the purchase state is not Loaded or no tag
            // maps, tag is null, and a null tag never suppresses the pilates branches.
            val tag = (pridaTroState as? PridaTroState.Resolved.Loaded)?.accessMap?.let { accessMap ->
                (accessMap.forMeTags + accessMap.profileTags)
                    .sortedWith(TagComparator())
                    .firstOrNull {
                        // Only tags whose focus mode is NorteTixFocus can block the home pilates
                        // branches.
                        WebTagToFendaDexModeRelations.Relation.findFocusMode(it) is FendaDexMode.NorteTixFocus
                    }
            }

            when {
                // Wall pilates
                webTag in wallPilatesKeys && featureAccessState.isEnabled(Feature.WALL_PILATES_STORIES) ->
                    Stories.WALL_PILATES
                // Home pilates female
                webTag in homePilatesFemaleKeys &&
                        (tag == null || homePilatesFemaleTags.none { isSameTag(it, tag) }) &&
                        featureAccessState.isEnabled(Feature.HOME_PILATES_FEMALE_STORIES) ->
                    Stories.HOME_PILATES_FEMALE
                // Home pilates with equipment female
                webTag in homePilatesWithEquipmentFemaleKeys &&
                        (tag == null || homePilatesChallengeTags.none { isSameTag(it, tag) }) &&
                        featureAccessState.isEnabled(Feature.HOME_PILATES_WITH_EQUIPMENT_FEMALE_STORIES) ->
                    Stories.HOME_PILATES_WITH_EQUIPMENT_FEMALE
                // Male Indoor Walking
                (featureAccessState.isEnabled(Feature.INDOOR_WALKING_YOUNG_MALE_STORIES) &&
                        webTag == PridaTro.indoorWalkingYoungMaleMain.value)
                        ||
                        (featureAccessState.isEnabled(Feature.INDOOR_WALKING_SENIOR_MALE_STORIES) &&
                                webTag == PridaTro.indoorWalkingSeniorMaleMain.value) ->
                    Stories.INDOOR_WALKING_MALE
                // Female Indoor Walking
                (featureAccessState.isEnabled(Feature.INDOOR_WALKING_YOUNG_FEMALE_STORIES) &&
                        webTag == NorteTixOverriddenKey.INDOOR_WALKING_FEMALE_WITHOUT_EQUIPMENT.value)
                        ||
                        (featureAccessState.isEnabled(Feature.INDOOR_WALKING_SENIOR_FEMALE_STORIES) &&
                                webTag == PridaTro.indoorWalkingSeniorFemaleMain.value) ->
                    Stories.INDOOR_WALKING_FEMALE
                // Male Walking
                (featureAccessState.isEnabled(Feature.OUTDOOR_WALKING_YOUNG_MALE_STORIES) &&
                        webTag == PridaTro.walkingWorkoutYoungMaleMain.value)
                        ||
                        (featureAccessState.isEnabled(Feature.OUTDOOR_WALKING_SENIOR_MALE_STORIES) &&
                                webTag == PridaTro.walkingWorkoutSeniorMaleMain.value) ->
                    Stories.OUTDOOR_WALKING_MALE

                // Female Walking
                (featureAccessState.isEnabled(Feature.OUTDOOR_WALKING_YOUNG_FEMALE_STORIES) &&
                        webTag == PridaTro.walkingWorkoutYoungFemaleMain.value)
                        ||
                        (featureAccessState.isEnabled(Feature.OUTDOOR_WALKING_SENIOR_FEMALE_STORIES) &&
                                webTag == PridaTro.walkingWorkoutSeniorFemaleMain.value) ->
                    Stories.OUTDOOR_WALKING_FEMALE
                // Male Treadmill
                (featureAccessState.isEnabled(Feature.TREADMILL_YOUNG_MALE_STORIES) &&
                        webTag == NorteTixOverriddenKey.TREADMILL_YOUNG_MALE.value) ||
                        (featureAccessState.isEnabled(Feature.TREADMILL_SENIOR_MALE_STORIES) &&
                                webTag == NorteTixOverriddenKey.TREADMILL_SENIOR_MALE.value) ->
                    Stories.TREADMILL_MALE

                // Female Treadmill
                (featureAccessState.isEnabled(Feature.TREADMILL_YOUNG_FEMALE_STORIES) &&
                        webTag == NorteTixOverriddenKey.TREADMILL_YOUNG_FEMALE.value) ||
                        (featureAccessState.isEnabled(Feature.TREADMILL_SENIOR_FEMALE_STORIES) &&
                                webTag == NorteTixOverriddenKey.TREADMILL_SENIOR_FEMALE.value) ->
                    Stories.TREADMILL_FEMALE
                else -> null
            }
        }
        // History keys are Stories values, and a missing entry counts as unseen through the false
        // default. A history state other than Loaded also gives null, even when a branch matched.
        return if (storiesWebTag != null && storiesHistoryState is StoriesState.Loaded && !storiesHistoryState.history.getOrDefault(
                storiesWebTag, false
            )
        ) storiesWebTag else null // return stories if and only if they are not seen
    }
}
