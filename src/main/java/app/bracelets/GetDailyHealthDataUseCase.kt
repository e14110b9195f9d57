package app.bracelets

import app.bpm.BpmRecord
import app.bracelet.model.DailyBraceletHealthData
import app.bracelet.model.DailyMetrics
import app.briteno.SimulatedStepsData
import healthpoints.HrvDataPoint
import java.time.Instant
import java.time.ZoneId
import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class GetDailyHealthDataUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<DailyBraceletHealthData>, DailyHeathDataRequest>() {

    /**
     * startDate and endDate go to fetchActivityBetween in that order, unchanged.
     */
    override suspend fun execute(params: DailyHeathDataRequest): Result<DailyBraceletHealthData> =
        braceletsRepository.fetchActivityBetween(params.startDate, params.endDate)

    /**
     * The days the band's records cover, in the form the data sync reports them: one BpmDaily and one
     * HrvDaily with their distinct days, one StepsDaily per day with steps; empty or missing lists add
     * nothing.
     */
    operator fun invoke(
        bpm: List<BpmRecord>?,
        hrv: List<HrvDataPoint>?,
        steps: List<SimulatedStepsData>?,
    ): List<DailyMetrics> = buildList {
        bpm?.map { it.timestamp.toLocalDate() }?.distinct()?.takeIf { it.isNotEmpty() }?.let { add(DailyMetrics.BpmDaily(it)) }
        hrv?.map { it.startTime.toLocalDate() }?.distinct()?.takeIf { it.isNotEmpty() }?.let { add(DailyMetrics.HrvDaily(it)) }
        steps?.map { Instant.ofEpochMilli(it.timeFrameStart).atZone(ZoneId.systemDefault()).toLocalDate() }
            ?.distinct()?.forEach { add(DailyMetrics.StepsDaily(it)) }
    }

}
