/*
 * Paging parameter: a nullable limit and a required offset for GetQuameVexSegmentUseCase.
 */
package app.di.adapter

data class GetQuameVexSegmentRequest(
    val limit: Int?,
    val offset: Int,
)
