/*
 * Assembles the fixed content of the AI coach story screen from localized strings. buildContent
 * looks up every string through the injected LocalizedStrings each time it is called; nothing is
 * cached in this class.
 */
package composeText

import app.compose.content.AiCoachScreenProps
import app.compose.content.TitleSubtitleCardProps
import app.compose.content.TitleSubtitleIconCardProps
import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R

class CoachStoriesProvider(
    val localizationProvider: LocalizedStrings
) {
    /**
     * Produces a message card with sender and text, a response card that also carries the AI
     * companion logo, and a powered-by-AI caption. The response card is of the icon-bearing props
     * type that CardItem draws.
     */
    internal fun buildContent() = AiCoachScreenProps(
        message = TitleSubtitleCardProps(
            title = localizationProvider.getString(
                R.string.course_common_stories_ai_coach_message_sender
            ),
            subtitle = localizationProvider.getString(
                R.string.course_common_stories_ai_coach_message_text
            )
        ),
        response = TitleSubtitleIconCardProps(
            iconRes = R.drawable.ic_ai_companion_logo,
            title = localizationProvider.getString(
                R.string.course_common_stories_ai_coach_response_sender
            ),
            subtitle = localizationProvider.getString(
                R.string.course_common_stories_ai_coach_response_text
            )
        ),
        poweredByAiText = localizationProvider.getString(
            R.string.course_common_stories_ai_coach_powered_by_ai
        )
    )
}
