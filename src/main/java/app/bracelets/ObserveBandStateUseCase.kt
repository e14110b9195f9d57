package app.bracelets

import kotlinx.coroutines.flow.Flow
import app.repository.AppDataRepository
import app.usecase.UseCase2

class ObserveBandStateUseCase(
    private val braceletsRepository: AppDataRepository
) : UseCase2<Flow<UserPrefsInfo>>() {

    /**
     * Returns the Flow without collecting it; each collector gets the repository's own stream.
     */
    override suspend fun execute(): Flow<UserPrefsInfo> =
        braceletsRepository.loadUserPreferences()

}
