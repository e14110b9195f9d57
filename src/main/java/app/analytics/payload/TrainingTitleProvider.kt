/*
 * Picks the title shown for a training: the walking and running distance types each get a
 * localized string from the injected LocalizedStrings, and any other type returns the supplied
 * programName unchanged.
 */
package app.analytics.payload

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.workoutme.R

class TrainingTitleProvider(
    private val localizationProvider: LocalizedStrings
) {

    fun getTrainingTitle(trainingType: TrainingType, programName: String): String {
        return when {
            trainingType == TrainingType.DistanceType.Walking -> {
                localizationProvider.getString(R.string.distance_workout_notifs_walking)
            }
            trainingType == TrainingType.DistanceType.Running -> {
                localizationProvider.getString(R.string.distance_workout_notifs_running)
            }
            else -> programName
        }
    }
}
