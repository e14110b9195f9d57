/*
 * Builds the ai_companion choice-tap event: params set screen_name to chat_screen directly,
 * without EventParams.pair, plus text and choice_num taken from the arguments; data-class equality
 * compares only text and choiceNum.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class PriviZaChoiceTapEvent(val text: String, val choiceNum: String) : AnalyticsEvent(
    category = Companion.CATEGORY,
    name = EVENT_NAME,
    params = mapOf(
        PARAM_POSITION_NAME to "chat_screen",
        PARAM_MESSAGE to text,
        PARAM_CHOICE_NUM_NAME to choiceNum
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_choice_tap"
        private const val PARAM_POSITION_NAME = "screen_name"
        private const val PARAM_MESSAGE = "text"
        private const val PARAM_CHOICE_NUM_NAME = "choice_num"
    }
}
