package app.bracelets

import app.repository.AppDataRepository
import app.sedentary.SitData
import usecase.Result
import usecase.UseCase

/**
 * The sedentary reminder settings held by the band, read through the bracelets repository.
 */
class GetSedentaryReminderConfigUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<SitData>>() {

    override suspend fun execute(): Result<SitData> = repository.getSedentaryReminderConfig()
}
