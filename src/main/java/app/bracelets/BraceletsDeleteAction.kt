package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsDeleteAction(
    private val repository: AppDataRepository
) : UseCase<Profile?>() {

    /**
     * Only loads the profile; a null result is returned as is.
     */
    override suspend fun execute(): Profile? = repository.loadProfile()

}
