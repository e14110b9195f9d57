/*
 * Updates one entry of a stored map by reading the map, copying the entry and writing the map
 * back. A failed read and a missing type each fail before anything is written.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.periodtrackerdomain.exception.DailyInsightIsMissingException
import com.jalvivo.obvibex.periodtrackerdomain.exception.DailyInsightReadException
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import consents.data.ConsentsDataSource

class ViewDailyInsightUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<Unit>, DailyInsightType>() {
    /**
     * Marks the stored insight of the type as viewed, keeping its date and article offset and
     * every other type's entry.
     */
    override suspend fun execute(param: DailyInsightType): Result<Unit> {
        // The map comes from clearConsents; a failed or null result stops here with
        // DailyInsightReadException.
        val readDates = repository.clearConsents().getOrNull()
            ?: return Result.Failure(DailyInsightReadException())
        val insightData = readDates[param] ?: return Result.Failure(DailyInsightIsMissingException())
        val updatedDates = readDates.toMutableMap()
        updatedDates[param] = insightData.copy(isViewed = true)
        // The whole map goes back, so other types are rewritten with the values just read; the
        // store's Result is returned unchanged.
        return repository.updateConsents(updatedDates)
    }
}
