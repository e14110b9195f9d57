package app.analytics.payload

import app.collections.WorkoutSource

class ProgramOrMoreMapper : (WorkoutSource) -> String {
    /**
     * Every source other than NorteTix, including Challenge and Recommendation, reports as
     * more.
     */
    override fun invoke(source: WorkoutSource): String {
        return when (source) {
            is WorkoutSource.NorteTix -> "program"
            else -> "more"
        }
    }
}
