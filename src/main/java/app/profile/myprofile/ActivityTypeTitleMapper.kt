/*
 * Turns an ActivityType into its display title, read through the localization provider in
 * ProfileDependencies for the loaded user in LoadState. As a plain function object, it can be
 * passed wherever an (ActivityType) -> String is expected. Only fitness and running depend on the
 * user: a user with limited mobility sees wheelchair wording for both.
 */
package app.profile.myprofile

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.workoutme.R
import profilesync.LoadState
import user.hasLimitedMobility

class ActivityTypeTitleMapper(
    private val state: LoadState.Loaded,
    private val dependencies: ProfileDependencies,
) : (ActivityType) -> String {

    /**
     * The when is the returned value and has no else branch, so every ActivityType constant needs
     * its own branch here.
     */
    override fun invoke(type: ActivityType): String = with(state) {
        // Read once per call and used by both wheelchair branches below.
        val isLimitedMobility = user.hasLimitedMobility()
        val gender = user.gender
        with(dependencies.localizationProvider) {
            when (type) {
                ActivityType.FITNESS -> if (isLimitedMobility) {
                    getString(R.string.feature_onboarding_preferred_activity_wheelchair_fitness)
                } else {
                    getString(R.string.feature_onboarding_preferred_activity_general_fitness_title)
                }

                ActivityType.WALKING -> getString(R.string.feature_onboarding_preferred_activity_walking_title)

                // Example: a user with limited mobility whose type is RUNNING gets the wheelchair
                // cardio title instead of the running one.
                ActivityType.RUNNING -> if (isLimitedMobility) {
                    getString(R.string.feature_onboarding_preferred_activity_wheelchair_cardio)
                } else {
                    getString(R.string.feature_onboarding_preferred_activity_running_title)
                }

                ActivityType.GYM -> getString(R.string.feature_onboarding_preferred_activity_gym_title)

                ActivityType.HIIT -> getString(R.string.feature_onboarding_preferred_activity_hiit_title)

                ActivityType.DANCING -> getString(R.string.feature_onboarding_preferred_activity_dancing_title)

                ActivityType.YOGA -> getString(R.string.feature_onboarding_preferred_activity_yoga_title)

                ActivityType.PILATES -> getString(R.string.feature_onboarding_preferred_activity_pilates_title)

                ActivityType.STRETCHING -> getString(R.string.feature_onboarding_preferred_activity_stretching_title)

                ActivityType.FIGHTING -> getString(R.string.feature_onboarding_preferred_activity_fighting_title)

                // KEGEL gets an empty title with no string lookup.
                ActivityType.KEGEL -> ""

                ActivityType.WALL_PILATES -> getString(R.string.feature_onboarding_preferred_activity_wall_pilates_title)

                ActivityType.CALISTHENICS -> getString(R.string.feature_onboarding_preferred_activity_calisthenics_title)

                ActivityType.SOMATIC -> getString(R.string.feature_onboarding_preferred_activity_somatic_title)
            }
        }
    }
}
