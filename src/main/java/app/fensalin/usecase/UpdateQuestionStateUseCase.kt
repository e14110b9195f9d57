/*
 * Saves an answer by forwarding the request's question id and entered text to
 * SolteBexStorage.saveGoalProgress; empty text passes through unchanged, with no validation here.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage
import usecase.ParamUseCase

class UpdateQuestionStateUseCase(
    private val repository: SolteBexStorage,
) : ParamUseCase<Unit, UpdateQuestionStateRequest>() {

    override suspend fun execute(param: UpdateQuestionStateRequest) {
        repository.saveGoalProgress(
            questionId = param.questionId,
            enteredText = param.enteredText,
        )
    }
}
