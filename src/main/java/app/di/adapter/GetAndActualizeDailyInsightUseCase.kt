/*
 * Reads the map of insight states from clearConsents and refreshes the entry for the requested
 * type when it is missing or dated other than today. It then returns that entry's viewed flag and
 * article offset. A refreshed entry is written back with updateConsents before returning; an entry
 * already dated today is returned with no write.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.periodtrackerdomain.exception.DailyInsightIsMissingException
import com.jalvivo.obvibex.periodtrackerdomain.exception.DailyInsightReadException
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import consents.data.ConsentsDataSource
import velverix.DailyInsightData
import velverix.DailyInsightRawData

class GetAndActualizeDailyInsightUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<DailyInsightData>, GetAndActualizeDailyInsightRequest>() {
    override suspend fun execute(param: GetAndActualizeDailyInsightRequest): Result<DailyInsightData> {
        // Any failure or null from the read ends the call with DailyInsightReadException, so
        // nothing is written.
        val readDates: Map<DailyInsightType, DailyInsightRawData> = repository.clearConsents()
            .getOrNull()
            ?: return Result.Failure(DailyInsightReadException())
        // A missing entry starts at offset 0; a new day advances the offset and resets the viewed flag.
        val articleInsightData = readDates[param.dailyInsightType].let { insightData ->
            when {
                insightData == null -> DailyInsightRawData(
                    isViewed = false,
                    lastUpdateDate = param.today,
                    articleOffset = 0
                )
                // Example: a stored offset of 4 dated yesterday becomes offset 5, dated today and
                // not viewed.
                insightData.lastUpdateDate != param.today -> DailyInsightRawData(
                    isViewed = false,
                    lastUpdateDate = param.today,
                    articleOffset = insightData.articleOffset + 1
                )
                else -> null
            }
        }.also { insightData ->
            if (insightData != null) {
                // The full map is copied with only this type replaced, so the write carries every
                // other type's entry unchanged.
                val updatedDates = readDates.toMutableMap()
                updatedDates[param.dailyInsightType] = insightData
                repository.updateConsents(updatedDates)
            }
        }
            ?: readDates[param.dailyInsightType]
            ?: return Result.Failure(DailyInsightIsMissingException())
        return Result.Success(
            DailyInsightData(
                isViewed = articleInsightData.isViewed,
                articleOffset = articleInsightData.articleOffset,
            )
        )
    }
}
