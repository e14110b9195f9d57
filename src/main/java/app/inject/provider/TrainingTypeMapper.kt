/*
 * Converts training types across layers: a REST model to a database entity, then an entity to a
 * domain type, where fitness and gym map to FitnessType and walking and running map to
 * DistanceType. Each when is an expression with no else branch, so a new constant fails to compile
 * until it is mapped here.
 */
package app.inject.provider

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.jalvivo.obvibex.domaintrainings.models.TrainingType

object TrainingTypeMapper {
    fun modelToEntity(type: TrainingTypeModel): TrainingTypeEntity =
        when (type) {
            TrainingTypeModel.FITNESS -> TrainingTypeEntity.FITNESS
            TrainingTypeModel.GYM -> TrainingTypeEntity.GYM
            TrainingTypeModel.WALKING -> TrainingTypeEntity.WALKING
            TrainingTypeModel.RUNNING -> TrainingTypeEntity.RUNNING
        }

    fun entityToDomain(type: TrainingTypeEntity): TrainingType =
        when (type) {
            TrainingTypeEntity.FITNESS -> TrainingType.FitnessType.Fitness
            TrainingTypeEntity.GYM -> TrainingType.FitnessType.Gym
            TrainingTypeEntity.WALKING -> TrainingType.DistanceType.Walking
            TrainingTypeEntity.RUNNING -> TrainingType.DistanceType.Running
        }
}
