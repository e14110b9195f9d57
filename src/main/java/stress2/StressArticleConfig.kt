/*
 * A static catalogue of stress articles, where each entry pairs a string id with a title string
 * resource, a cover image address and a reading time in minutes.
 */
package stress2

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

data class StressArticleConfig(
    val id: String,
    @StringRes val titleResId: Int,
    val imageUrl: String,
    val readingTimeMinutes: Int
) {
    companion object {
        /**
         * Two fixed entries, 12 and 15 minutes long, kept in this list order; the list is built
         * once, when the companion object is first used.
         */
        val ARTICLES = listOf(
            StressArticleConfig(
                id = "how-to-calm-your-nervous-system",
                titleResId = R.string.stress_article_calm_nervous_system_title,
                imageUrl = "https://cdn.app.example/weightloss/image/3f328903fda1edef8d8bd051b72500d7/source.png",
                readingTimeMinutes = 12
            ),
            StressArticleConfig(
                id = "somatic-stress-release-exercises",
                titleResId = R.string.stress_article_somatic_exercises_title,
                imageUrl = "https://cdn.app.example/weightloss/image/1b94476c667b129fd847b851c3ea68d5/source.png",
                readingTimeMinutes = 15
            )
        )
    }
}
