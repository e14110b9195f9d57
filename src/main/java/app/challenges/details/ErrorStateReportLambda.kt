/*
 * Dispatches an error-screen-viewed event through the mapper's dispatcher, built from the given
 * reason, the item index as text and the source.
 */
package app.challenges.details

import challenges.ChallengeAction

class ErrorStateReportLambda(
    private val mapper: ChallengeWorkoutPropsMapper,
    private val index: Int,
    private val source: String
) {
    /**
     * The reason is used unchanged as the error type. The reload path instead maps an error
     * through errorTypeMapper to get its name.
     */
    suspend operator fun invoke(reason: String) {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.ErrorWorkoutScreenViewed(
                errorType = reason,
                itemPosition = index.toString(),
                source = source,
            )
        )
    }
}
