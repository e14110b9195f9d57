package app.stories.state

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The stories pages' scroll state, starting at [initial] and remembered across recompositions. */
@Composable
fun rememberStoriesState(initial: Int): ScrollState = rememberScrollState(initial)
