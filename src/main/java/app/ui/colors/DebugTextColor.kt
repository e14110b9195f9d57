package app.ui.colors

import androidx.compose.ui.graphics.Color

/** The text colour of the debug panels' copyable values (written: no file gives it; the theme's primary text). */
val DebugTextColor = Color(0xFF1B1B1F)
