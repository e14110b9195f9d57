/*
 * Turns a collection-details source and a workout origin or source into short analytics label
 * strings through the CollectionDetailsText overrides. formatTitle and formatDescription follow
 * one pattern: a collection origin defers to formatSubtitle, so the screen the collection was
 * opened from becomes the label, while program, recommendation and challenge get fixed labels.
 */
package app.analytics.payload

import app.collections.CollectionDetailsText
import app.collections.WorkoutSource
import app.workout.model.WorkoutOrigin
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

class AnalyticsSourceMapper : CollectionDetailsText {
    override fun formatTitle(source: CollectionDetailsSource?, trainingSource: WorkoutOrigin): String {
        return when (trainingSource) {
            is WorkoutOrigin.FromCollection -> {
                formatSubtitle(source)
            }

            is WorkoutOrigin.FromProgram -> {
                "program"
            }

            WorkoutOrigin.FromRecommendation -> {
                "recommendation"
            }

            WorkoutOrigin.FromChallenge -> {
                "challenge"
            }
        }
    }

    /**
     * A null source, or one not listed here such as Insights, maps to an empty string instead of
     * throwing.
     */
    override fun formatSubtitle(source: CollectionDetailsSource?): String {
        return when (source) {
            CollectionDetailsSource.HomeScreen -> "home_screen"
            CollectionDetailsSource.DefaultList -> "trainings_list"
            CollectionDetailsSource.Recommendations -> "recommendation"
            CollectionDetailsSource.Stories -> "program_stories_details"
            CollectionDetailsSource.Courses -> "courses"
            CollectionDetailsSource.DalbeFen -> "health_notice"
            else -> ""
        }
    }

    /**
     * Unlike the exhaustive when in formatTitle, this when has an else branch, so any unmatched
     * WorkoutSource type yields an empty label.
     */
    override fun formatDescription(source: CollectionDetailsSource?, workoutSource: WorkoutSource): String {
        return when (workoutSource) {
            is WorkoutSource.Collection -> {
                formatSubtitle(source)
            }

            is WorkoutSource.NorteTix -> {
                "program"
            }

            WorkoutSource.Recommendation -> {
                "recommendation"
            }

            is WorkoutSource.Challenge -> {
                "challenge"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * True only for Insights; null gives false.
     */
    override fun isEditable(source: CollectionDetailsSource?): Boolean {
        return source == CollectionDetailsSource.Insights
    }
}
