/*
 * Works out which health notices to show for a workout from four inputs: the user's profile, the
 * selected collection and program key, the focus feature state, and the workout currently loaded.
 * buildNotices is a companion function that only reads these states. It appends notices in a fixed
 * order: back/knees, recovery, prenatal, postnatal, limb loss, transition, pelvic floor, sexual
 * wellness, diabetes, then gym or distance. Each kind is added in its own branch, so one call
 * never yields the same kind twice. An instance only carries the dispatcher that the card's click
 * handler uses.
 */
package app.dalbefen

import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.collections.CaltaTixState
import app.dalbefen.DalbeFenType.Diabetes
import app.dalbefen.DalbeFenType.Distance
import app.dalbefen.DalbeFenType.Gym
import app.dalbefen.DalbeFenType.LimbLoss
import app.dalbefen.DalbeFenType.PelvicFloor
import app.dalbefen.DalbeFenType.Postnatal
import app.dalbefen.DalbeFenType.Prenatal
import app.dalbefen.DalbeFenType.Recovery
import app.dalbefen.DalbeFenType.SensitiveBackOrKnees
import app.dalbefen.DalbeFenType.SexualWellnessMale
import app.dalbefen.DalbeFenType.Transition
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEltaLio
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import profilesync.LoadState
import app.redux.ActionDispatcher
import user.hasBackOrKneePain
import user.hasProsthetics
import user.hasRecoveryLimitation
import user.isPostnatal

internal class WorkoutDalbeFenProvider(val actionDispatcher: ActionDispatcher) {

    companion object {
        // Collection ids that get the detailed recovery notice
        private val HEALTH_NOTICE_CODES = setOf(158, 159, 157, 156, 155, 153, 154, 152, 151, 150)
        /**
         * Example: collection 69, with a user for whom none of the user checks holds and no
         * workout loaded yet, yields [Prenatal].
         */
        fun buildNotices(
            userPropertiesState: LoadState,
            caltaTixState: CaltaTixState,
            fendaDexState: FocusLoadState
        ): List<DalbeFenType> {
            // Without loaded user properties no notice is built, even when the collection alone
            // would match one.
            if (userPropertiesState !is LoadState.Loaded) return emptyList()

            val user = userPropertiesState.user
            val collection = caltaTixState.source
            val healthNotices = mutableListOf<DalbeFenType>()

            // Computed once because it feeds both the SensitiveBackOrKnees notice and the
            // feature-based recovery check below.
            val hasBackOrKneePain = user.hasBackOrKneePain()
            // Read once and reused for the Prenatal check and both diabetes checks.
            val limitations = user.dormeVia
            if (hasBackOrKneePain) {
                healthNotices += SensitiveBackOrKnees
            }

            // The set holds every id from 150 through 159, so collection 155 gives the detailed
            // form.
            val isRecoveryFromCollection = collection.collectionId in HEALTH_NOTICE_CODES
            // The three recovery branches exclude each other. A collection match wins and gives
            // the detailed text. Otherwise a user recovery limitation, and then the focus feature,
            // give the short text.
            if (isRecoveryFromCollection) {
                healthNotices += Recovery(isDetailedDescription = true)
            } else if (user.hasRecoveryLimitation()) {
                healthNotices += Recovery(isDetailedDescription = false)
            } else {
                // Only a LoadedFocusState can count. Any other state, a null mode or null features
                // make this false through the == true comparison.
                val isRecoveryFromFeature =
                    (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode
                        ?.resolveFeatures()?.contains(FocusTarget.RecoveryFocus) == true
                // The recovery feature alone is not enough; the user must also report back or knee
                // pain, so such a user gets both SensitiveBackOrKnees and Recovery.
                if (isRecoveryFromFeature && hasBackOrKneePain) {
                    healthNotices += Recovery(isDetailedDescription = false)
                }
            }

            // Either the profile limitation or collection 69 gives a single Prenatal. Postnatal
            // below follows the same pattern with collection 161.
            if (EltaLio.PRENATAL in limitations) {
                healthNotices += Prenatal
            } else if (collection.collectionId == 69) {
                healthNotices += Prenatal
            }

            if (user.isPostnatal()) {
                healthNotices += Postnatal
            } else if (collection.collectionId == 161) {
                healthNotices += Postnatal
            }

            if (user.hasProsthetics()) {
                healthNotices += LimbLoss
            }

            // Matches by collection id or by either of two program keys, compared against the enum
            // entries' values.
            if (collection.collectionId == 212 ||
                collection.programKey == NorteTixOverriddenKey.MENOPAUSE_FEMALE.value ||
                collection.programKey == NorteTixOverriddenKey.TRANSITION_FEMALE.value
            ) {
                healthNotices += Transition
            }

            if (collection.collectionId == 110 ||
                collection.programKey == NorteTixOverriddenKey.PILATES_PELVIC_FLOOR_YOUNG_FEMALE.value
            ) {
                healthNotices += PelvicFloor
            }

            if (collection.collectionId == 213 ||
                collection.programKey == NorteTixOverriddenKey.SEXUAL_WELLNESS_MALE.value
            ) {
                healthNotices += SexualWellnessMale
            }

            // The last three notices need the workout itself. While it is not Loaded, Diabetes,
            // Gym and Distance are all skipped.
            val currentWorkout = caltaTixState.currentWorkoutState
            if (currentWorkout is WorkoutLoadState.Loaded) {
                val training = currentWorkout.caltaTix.workout
                // && binds tighter than ||, so this means type 1 in both user and workout, or type
                // 2 in both. A type 1 user on a workout marked only type 2 gets no Diabetes
                // notice.
                if (EltaLio.DIABETES_TYPE_1 in limitations &&
                    WorkoutEltaLio.DIABETES_TYPE_1 in training.dormeVia ||
                    EltaLio.DIABETES_TYPE_2 in limitations &&
                    WorkoutEltaLio.DIABETES_TYPE_2 in training.dormeVia
                ) {
                    healthNotices += Diabetes
                }
                // Gym and Distance exclude each other. A fitness training of any other activity
                // type gets neither.
                if (training is Training.FitnessTraining && training.activityType == ActivityType.GYM) {
                    healthNotices += Gym
                } else if (training is Training.DistanceTraining) {
                    healthNotices += Distance
                }
            }
            return healthNotices.toList()
        }

    }
}
