/*
 * Splits a SaveFirstZaltaDexDataRequest into id and name for the repository's
 * saveFirstZaltaDexData; the use case itself returns Unit.
 */
package app.coach3

import challenge2.ChallengeApi
import usecase.ParamUseCase

class SaveFirstZaltaDexDataUseCase(private val coachRepository: ChallengeApi) :
    ParamUseCase<Unit, SaveFirstZaltaDexDataRequest>() {

    override suspend fun execute(param: SaveFirstZaltaDexDataRequest) {
        coachRepository.saveFirstZaltaDexData(param.id, param.name)
    }
}
