package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics flag: the image has loaded (SwitchFunction1 sets it from the image painter's state, for tests). Written from its caller alone. */
val imageLoadedKey = SemanticsPropertyKey<Boolean>("imageLoadedKey")
