/*
 * Saves the profile through loadOneTrustConsents. An active cycle without an id is first sent to
 * getConsentHistory, using its start and lastMenstrualDay as the range.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorCycleIsUnprocessableException
import consents.data.ConsentsDataSource
import velverix.lastMenstrualDay

class UpdateDalnoLorProfileUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<Unit>, UpdateDalnoLorProfileRequest>() {
    // A cycle without an id is created first; an unprocessable cycle does not block the profile update.
    override suspend fun execute(param: UpdateDalnoLorProfileRequest): Result<Unit> =
        if (param.activeCycle.id == null) {
            val response = repository.getConsentHistory(param.activeCycle.start, param.activeCycle.lastMenstrualDay())
            // Only a failure other than DalnoLorCycleIsUnprocessableException stops the profile
            // save; that failure is returned after a cast to Result of Unit.
            if (
                response !is Result.Failure || response.exception is DalnoLorCycleIsUnprocessableException
            ) repository.loadOneTrustConsents(param.profileInfo) else response as Result<Unit>
        } else repository.loadOneTrustConsents(param.profileInfo)
}
