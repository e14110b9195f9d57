/*
 * Translates the REST model's training activity kind into the domain ActivityType, mapping each
 * kind to the type with the same name.
 */
package app.trainings.mapper

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.TrainingActivityKindModel
import com.jalvivo.obvibex.domaintrainings.models.ActivityType

object ActivityTypeMapper {

    fun toActivityType(type: TrainingActivityKindModel): ActivityType {
        // The when is an expression with no else branch, so adding a kind to
        // TrainingActivityKindModel stops compilation here until it gets its own case.
        return when (type) {
            TrainingActivityKindModel.FITNESS -> ActivityType.FITNESS
            TrainingActivityKindModel.WALKING -> ActivityType.WALKING
            TrainingActivityKindModel.RUNNING -> ActivityType.RUNNING
            TrainingActivityKindModel.GYM -> ActivityType.GYM
            TrainingActivityKindModel.HIIT -> ActivityType.HIIT
            TrainingActivityKindModel.DANCING -> ActivityType.DANCING
            TrainingActivityKindModel.YOGA -> ActivityType.YOGA
            TrainingActivityKindModel.PILATES -> ActivityType.PILATES
            TrainingActivityKindModel.STRETCHING -> ActivityType.STRETCHING
            TrainingActivityKindModel.FIGHTING -> ActivityType.FIGHTING
            TrainingActivityKindModel.KEGEL -> ActivityType.KEGEL
            TrainingActivityKindModel.WALL_PILATES -> ActivityType.WALL_PILATES
            TrainingActivityKindModel.CALISTHENICS -> ActivityType.CALISTHENICS
            TrainingActivityKindModel.SOMATIC -> ActivityType.SOMATIC
        }
    }
}
