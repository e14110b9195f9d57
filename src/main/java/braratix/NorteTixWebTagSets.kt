/*
 * Picks which stories, if any, to show for a program key. Each property is a fixed set of key
 * strings built once from key enums. provideStories tests the key against these sets in a fixed
 * order and pairs each set with its own feature flag. It returns stories only when the loaded
 * focus is a NorteTix mode without a coach and the loaded stories history has not marked those
 * stories as seen.
 */
package braratix

import app.factories6.FeatureAccessState
import app.stories.StoriesState2
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey

internal object NorteTixWebTagSets {
    /**
     * A one-element set, so membership here is plain equality with that tag value.
     */
    val tripleWorkoutFemaleMainTags: Set<String> = setOf(PridaTro.tripleWorkoutFemaleMain.value)

    val gymFemaleKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.GYM_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.GYM_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.GYM_FEMALE_ADVANCED.key
    )

    val homeGymFemaleOverriddenKeys: Set<String> =
        setOf(NorteTixOverriddenKey.HOME_GYM_FEMALE.value)

    val calisthenicsFemaleKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_LONGER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM_LONGER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED_LONGER.key
    )

    val taiChiMaleOverriddenKeys: Set<String> =
        setOf(NorteTixOverriddenKey.TAI_CHI_MALE.value)

    /**
     * Mixes one overridden key with three intensity-level keys, so both kinds of key lead to the
     * same stories.
     */
    val chairWorkoutsSeniorMaleKeys: Set<String> = setOf(
        NorteTixOverriddenKey.CHAIR_WORKOUTS_SENIOR_MALE_NO_EQUIPMENT.value,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_ADVANCED.key
    )

    val calisthenicsMaleEquipmentKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_BEGINNER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_MEDIUM.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_ADVANCED.key
    )

    val militaryFemaleKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_ADVANCED.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_ADVANCED.key
    )

    /**
     * The stories of the program key's set, when the personal program without a coach is in focus,
     * their feature is on and they have not been seen yet; null otherwise.
     */
    fun provideStories(
        fendaDexState: FocusLoadState,
        featureAccessState: FeatureAccessState,
        storiesHistoryState: StoriesState2,
        programKey: String?
    ): Stories? {
        // Both safe casts give null when the focus is not loaded or its mode is another tab, so
        // either case ends in null.
        val norteTixFocusMode = (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode as? FendaDexTabs.NorteTix
        // A mode whose hasCoach() is true gets no stories, whatever the key.
        if (norteTixFocusMode == null || norteTixFocusMode.hasCoach()) return null
        // Branches are tried from top to bottom, and the first whose key set and feature both
        // match wins. A key whose feature is off falls through to the later branches. A null
        // programKey matches no set, because every set holds only non-null strings.
        val stories = when {
            programKey in tripleWorkoutFemaleMainTags && featureAccessState.isEnabled(Feature.TRIPLE_WORKOUT_FEMALE_STORIES) ->
                Stories.TRIPLE_WORKOUT_FEMALE
            // For example, a key equal to GYM_FEMALE_MEDIUM's key with GYM_WORKOUT_FEMALE_STORIES
            // on gives GYM_FEMALE. If the history is not Loaded, or it maps GYM_FEMALE to true,
            // the method still returns null; a missing entry counts as unseen.
            programKey in gymFemaleKeys && featureAccessState.isEnabled(Feature.GYM_WORKOUT_FEMALE_STORIES) ->
                Stories.GYM_FEMALE
            programKey in homeGymFemaleOverriddenKeys && featureAccessState.isEnabled(Feature.HOME_GYM_FEMALE_STORIES) ->
                Stories.HOME_GYM_FEMALE
            programKey in calisthenicsFemaleKeys && featureAccessState.isEnabled(Feature.CALISTHENICS_FEMALE_STORIES) ->
                Stories.CALISTHENICS_FEMALE
            programKey in taiChiMaleOverriddenKeys && featureAccessState.isEnabled(Feature.TAI_CHI_MALE_STORIES) ->
                Stories.TAI_CHI_MALE
            programKey in chairWorkoutsSeniorMaleKeys && featureAccessState.isEnabled(Feature.CHAIR_WORKOUT_MALE_STORIES) ->
                Stories.CHAIR_WORKOUTS_MALE
            programKey in calisthenicsMaleEquipmentKeys && featureAccessState.isEnabled(Feature.CALISTHENICS_MALE_EQUIPMENT_STORIES) ->
                Stories.CALISTHENICS_MALE_EQUIPMENT
            programKey in militaryFemaleKeys && featureAccessState.isEnabled(Feature.MILITARY_FEMALE_STORIES) ->
                Stories.MILITARY_FEMALE
            else -> null
        }
        // Stories are given only while not seen, as the stories resolver gives its own.
        return if (stories != null && storiesHistoryState is StoriesState2.Loaded &&
            !storiesHistoryState.history.getOrDefault(stories, false)
        ) stories else null
    }
}
