/*
 * Passes the request's limit, which may be null, and its offset to the data source's
 * fetchConsentPage and returns the CycleTimelineSegment Result it gives.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import consents.data.ConsentsDataSource
import velverix.CycleTimelineSegment

class GetQuameVexSegmentUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<CycleTimelineSegment>, GetQuameVexSegmentRequest>() {
    override suspend fun execute(param: GetQuameVexSegmentRequest) =
        repository.fetchConsentPage(param.limit, param.offset)
}
