/*
 * Resets debug kill-switch state through the repository; nothing is returned, and exceptions
 * propagate unwrapped.
 */
package killswitch.interactor

import repository.SelmeLiaRepository
import usecase.NoParamUseCase

class ResetDebugSelmeLiaUseCase(private val repository: SelmeLiaRepository) :
    NoParamUseCase<Unit>() {

    override suspend fun invoke() {
        repository.resetDebugSelmeLia()
    }
}
