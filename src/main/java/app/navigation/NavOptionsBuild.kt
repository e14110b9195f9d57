package app.navigation

import androidx.navigation.NavOptions

/**
 * The navigation options set on [builder].
 */
fun buildNavOptions(builder: NavOptions.Builder): NavOptions = builder.build()
