package uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// Written from their caller, the home gym "set up your space" page.

/** [compact] on short screens, [regular] otherwise: the stories' rule (app.stories.ui.adaptiveDp). */
@Composable
fun adaptiveDp(compact: Dp, regular: Dp): Dp = app.stories.ui.adaptiveDp(compact, regular)

/** [number] in the user's locale (localization.formattedNumber). */
@Composable
fun formattedNumber(number: Int): String = localization.formattedNumber(number)
