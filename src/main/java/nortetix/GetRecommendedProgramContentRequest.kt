/*
 * Request holding only a RecommendedProgramIdentity, wrapped in an inline value class.
 */
package nortetix

import app.program.model.RecommendedProgramIdentity

@JvmInline
value class GetRecommendedProgramContentRequest(
    val programIdentity: RecommendedProgramIdentity
)
