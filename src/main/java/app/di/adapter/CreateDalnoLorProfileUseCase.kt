/*
 * Passes the request's profile info and start date to the data source's migrateConsents call and
 * returns that Result of ProfileInfo as is.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import consents.data.ConsentsDataSource
import velverix.ProfileInfo

class CreateDalnoLorProfileUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<ProfileInfo>, CreateDalnoLorProfileRequest>() {
    override suspend fun execute(param: CreateDalnoLorProfileRequest) =
        repository.migrateConsents(param.profileInfo, param.periodStartDate)
}
