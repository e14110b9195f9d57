package calorie.stories

/**
 * Describes one welcome page entry with an icon, text and content description.
 */
data class WelcomePageInfoItem(
  val icon: Int,
  val text: String,
  val contentDescription: String = ""
)
