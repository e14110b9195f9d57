package app.nortetix.stories

/**
 * One welcome page row: an icon given as an Int, plus its display text.
 */
data class WelcomePageInfoItem(val icon: Int, val text: String)
