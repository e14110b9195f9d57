/*
 * Pairs an icon value with its text for one welcome entry.
 */
package app.stories.state

import androidx.compose.runtime.Immutable

@Immutable
internal data class WelcomePageInfoItem(val icon: Int, val text: String)
