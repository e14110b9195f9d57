package app.stories2

import androidx.compose.ui.text.TextStyle
import app.health.util.Typography

/** The first-level header style, as the stories' stats cards name it (the theme's largest headline). */
internal val Typography.header1: TextStyle
    get() = headlineLarge
