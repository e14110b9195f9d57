/*
 * Holds one welcome list row: a drawable resource, its text and an optional content description.
 */
package app.wiring

import androidx.annotation.DrawableRes

data class WelcomePageItem(@DrawableRes val icon: Int, val text: String, val contentDescription: String? = null)
