/*
 * Loads training groups with collections for a gender. It first collapses the gender to one used
 * for collections, then queries the repository by that gender's id. The repository's Result is
 * returned as is.
 */
package app.trainings.index

import com.jalvivo.obvibex.usercommon.models.Gender
import app.usecase.ParamUseCase
import usecase.Result
import app.trainings.repository.TrainingsRepository
import app.workout.model.GroupsWithCollections

class GetTrainingCollectionUseCase(
    private val repository: TrainingsRepository
) : ParamUseCase<Result<GroupsWithCollections?>, GetTrainingCollectionRequest>() {

    override suspend operator fun invoke(request: GetTrainingCollectionRequest): Result<GroupsWithCollections?> {

        // Only the collapsed gender's id reaches the repository; for example, a NON_BINARY request
        // queries with FEMALE's id.
        val genderId = request.gender.mapToCollectionGender().id
        val trainingGroups = repository.getTrainingCollection(genderId)

        return trainingGroups
    }

    /**
     * The when has no else branch, so adding a Gender constant stops compilation here until that
     * constant is mapped.
     */
    private fun Gender.mapToCollectionGender(): Gender {
        return when (this) {
            Gender.MALE -> {
                Gender.MALE
            }
            Gender.FEMALE, Gender.NON_BINARY -> {
                Gender.FEMALE
            }
        }
    }
}
