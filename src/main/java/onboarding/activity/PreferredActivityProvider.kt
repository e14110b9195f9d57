/*
 * Builds the localized list of activity choices for onboarding and looks up activity titles by
 * type. getPreferredActivities sends users with limited mobility to WheelchairActivityItemFactory.
 * Otherwise it picks a candidate list by gender and passes it to calculatePreferredActivities,
 * which keeps only items whose id every mapped limitation in LimitationActivityMap allows. The
 * provider holds no mutable state, and each string is read from localizationProvider at call time.
 * getActivityTitle does not depend on the lists but reuses the same title resources.
 */
package onboarding.activity

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R

/**
 * Both dependencies are supplied by the caller. Nothing is cached, so each call rebuilds every
 * item and reads its strings again.
 */
class PreferredActivityProvider(
    private val localizationProvider: LocalizedStrings,
    private val wheelchairActivityItemFactory: WheelchairActivityItemFactory,
) {

    /**
     * Returns items in the order of the gender's candidate list, minus those that any mapped
     * limitation excludes. For example, MALE with [KNEE_PAIN] keeps FITNESS, CALISTHENICS,
     * WALKING, YOGA, DANCING and GYM, and drops RUNNING, HIIT and FIGHTING. MALE with [BACK_PAIN,
     * KNEE_PAIN] keeps only FITNESS, WALKING and YOGA, because RUNNING is missing from the knee
     * set and CALISTHENICS from the back set. An empty limitations list returns the whole
     * candidate list.
     */
    fun getPreferredActivities(
        gender: Gender,
        limitations: List<EltaLio>
    ): List<PreferredActivityItem> {
        // This check runs before the gender choice and before filtering, so limited mobility
        // overrides everything else. For example, [LIMITED_MOBILITY, PRENATAL] still yields the
        // two wheelchair items, unfiltered by PRENATAL's set and the same for every gender.
        if (limitations.contains(EltaLio.LIMITED_MOBILITY)) {
            // The factory's list is returned as it is: its items carry FITNESS and RUNNING ids,
            // wheelchair text and no subtitle.
            return wheelchairActivityItemFactory.createItems()
        }
        // The when is used as a value, so it must cover every Gender, and a new gender needs a
        // branch here. Strings for every candidate are fetched before filtering, including those
        // the limitations later remove.
        val allItems = when (gender) {
            Gender.MALE -> {
                // The male list has nine entries and leaves out WALL_PILATES, PILATES, STRETCHING
                // and SOMATIC, so MALE never sees those even when a limitation allows them. HIIT
                // and FIGHTING are in no set of LimitationActivityMap, so any mapped limitation
                // removes them.
                listOf(
                    PreferredActivityItem(
                        id = ActivityType.FITNESS.id,
                        icon = R.drawable.ic_general_fitness,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_general_fitness_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_home_fitness_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.CALISTHENICS.id,
                        icon = R.drawable.ic_calisthenics,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_calisthenics_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_calisthenics_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.WALKING.id,
                        icon = R.drawable.ic_walking,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_walking_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_walking_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.RUNNING.id,
                        icon = R.drawable.ic_running,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_running_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_running_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.HIIT.id,
                        icon = R.drawable.ic_gym,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_hiit_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_hiit_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.YOGA.id,
                        icon = R.drawable.ic_yoga,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_yoga_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_yoga_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.DANCING.id,
                        icon = R.drawable.ic_dance,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_dancing_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_dancing_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.GYM.id,
                        icon = R.drawable.ic_workouts,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_gym_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_gym_subtitle
                        )
                    ),
                    PreferredActivityItem(
                        id = ActivityType.FIGHTING.id,
                        icon = R.drawable.ic_fighting,
                        title = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_fighting_title
                        ),
                        subtitle = localizationProvider.getString(
                            R.string.feature_onboarding_preferred_activity_fighting_subtitle
                        )
                    )

                )
            }
            // FEMALE and NON_BINARY share one twelve-entry list, which has no CALISTHENICS entry.
            // For example, [BACK_PAIN, PRENATAL] intersects to FITNESS, SOMATIC, WALKING,
            // STRETCHING and YOGA. The filter then returns FITNESS, WALKING, STRETCHING, YOGA and
            // SOMATIC, in this list's order rather than the set's.
            Gender.FEMALE,
            Gender.NON_BINARY -> listOf(
                PreferredActivityItem(
                    id = ActivityType.FITNESS.id,
                    icon = R.drawable.ic_general_fitness,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_general_fitness_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_home_fitness_subtitle
                    )
                ),
                PreferredActivityItem(
                    id = ActivityType.WALL_PILATES.id,
                    icon = R.drawable.ic_wall_pilates,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_wall_pilates_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_wall_pilates_subtitle
                    ),
                ),
                PreferredActivityItem(
                    id = ActivityType.PILATES.id,
                    icon = R.drawable.ic_pilates,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_pilates_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_pilates_subtitle
                    ),
                ),
                PreferredActivityItem(
                    id = ActivityType.WALKING.id,
                    icon = R.drawable.ic_walking,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_walking_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_walking_subtitle
                    )
                ),
                PreferredActivityItem(
                    id = ActivityType.STRETCHING.id,
                    icon = R.drawable.ic_stretching,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_stretching_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_stretching_subtitle
                    ),
                ),
                PreferredActivityItem(
                    id = ActivityType.YOGA.id,
                    icon = R.drawable.ic_yoga,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_yoga_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_yoga_subtitle
                    ),
                ),
                PreferredActivityItem(
                    id = ActivityType.DANCING.id,
                    icon = R.drawable.ic_dance,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_dancing_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_dancing_subtitle
                    )
                ),
                PreferredActivityItem(
                    id = ActivityType.GYM.id,
                    icon = R.drawable.ic_workouts,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_gym_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_gym_subtitle
                    )
                ),
                PreferredActivityItem(
                    id = ActivityType.RUNNING.id,
                    icon = R.drawable.ic_running,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_running_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_running_subtitle
                    )
                ),
                PreferredActivityItem(
                    id = ActivityType.SOMATIC.id,
                    icon = R.drawable.ic_somatic,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_somatic_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_somatic_subtitle
                    )
                ),
                PreferredActivityItem(
                    id = ActivityType.HIIT.id,
                    icon = R.drawable.ic_gym,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_hiit_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_hiit_subtitle
                    )
                ),
                PreferredActivityItem(
                    id = ActivityType.FIGHTING.id,
                    icon = R.drawable.ic_fighting,
                    title = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_fighting_title
                    ),
                    subtitle = localizationProvider.getString(
                        R.string.feature_onboarding_preferred_activity_fighting_subtitle
                    )
                )
            )
        }
        // Only this path is filtered; the wheelchair return above never reaches
        // calculatePreferredActivities.
        return calculatePreferredActivities(allItems, limitations)
    }

    /**
     * Maps any ActivityType to its localized onboarding title, whatever the gender or limitations.
     * The when is an expression over the ActivityType enum, so a new activity type needs a branch
     * here before the code compiles.
     */
    fun getActivityTitle(activityType: ActivityType): String {
        return when (activityType) {
            ActivityType.FITNESS -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_general_fitness_title
            )
            ActivityType.CALISTHENICS -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_calisthenics_title
            )
            ActivityType.WALKING -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_walking_title
            )
            ActivityType.RUNNING -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_running_title
            )
            ActivityType.GYM -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_gym_title
            )
            ActivityType.HIIT -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_hiit_title
            )
            ActivityType.DANCING -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_dancing_title
            )
            ActivityType.YOGA -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_yoga_title
            )
            ActivityType.STRETCHING -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_stretching_title
            )
            ActivityType.FIGHTING -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_fighting_title
            )
            // KEGEL has no title resource in this method and yields an empty string. It is also
            // absent from both candidate lists and from every limitation set.
            ActivityType.KEGEL -> ""
            ActivityType.PILATES -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_pilates_title
            )
            ActivityType.WALL_PILATES -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_wall_pilates_title
            )
            ActivityType.SOMATIC -> localizationProvider.getString(
                R.string.feature_onboarding_preferred_activity_somatic_title
            )
        }
    }

    /**
     * mapNotNull drops limitations with no map entry. reduceOrNull returns null only when no set
     * remains, and that null triggers the fallback to every ActivityType. A single mapped
     * limitation yields its own set unchanged. A repeated limitation intersects a set with itself,
     * so duplicates change nothing.
     */
    private fun calculatePreferredActivities(
        allItems: List<PreferredActivityItem>,
        limitations: List<EltaLio>,
    ): List<PreferredActivityItem> {
        // Only activities allowed by every known limitation remain; without any, all are allowed.
        val activityTypes = limitations
            .mapNotNull { limitation ->
                LimitationActivityMap.limitationActivities[limitation]
            }
            .reduceOrNull { acc, types -> acc.intersect(types) }
            ?: ActivityType.entries.toSet()
        // Items carry only an Int id, so the allowed types are turned into ids before matching.
        // Each membership test scans this list.
        val activityTypeIds = activityTypes.map(ActivityType::id)
        // The filter keeps candidates in their original order and never adds items. FITNESS is in
        // every limitation set and in both candidate lists, so the result always holds at least
        // the FITNESS item.
        return allItems.filter { it.id in activityTypeIds }
    }
}
