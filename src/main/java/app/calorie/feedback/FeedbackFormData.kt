/*
 * Holds the answers of the feedback form: an optional option for each of calories, weight and
 * ingredients, plus the free-text field.
 */
package app.calorie.feedback

import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption

data class FeedbackFormData(
    val caloriesAnswer: InaccuracyFeedbackOption?,
    val weightAnswer: InaccuracyFeedbackOption?,
    val ingredientsAnswer: IngredientsFeedbackOption?,
    val otherText: String,
)
