package app.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

// The place-toggle page's compiled form under the class name
// (`StoriesHeaderKt`) that the first commit's `SelectableItemLambda` calls; the same page as
// `InfoScreen` in HomeGymPageForms.kt, which other compiled forms call under that file's name.

/** The place-toggle page: [title] and [subtitle] (highlighted when [highlighted]), drawn by [InfoScreen]. */
@JvmName("InfoScreen")
fun storiesHeaderInfoScreen(innerPadding: PaddingValues, highlighted: Boolean, title: String, subtitle: String, composer: Composer, changed: Int) =
    InfoScreen(innerPadding, highlighted, title, subtitle, composer, changed)
