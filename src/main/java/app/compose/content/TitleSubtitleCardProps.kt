/*
 * Holds a plain title and subtitle text pair, used for the AI coach message card.
 */
package app.compose.content

internal data class TitleSubtitleCardProps(val title: String, val subtitle: String)
