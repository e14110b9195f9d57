package app.stories4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * The AI calorie tracker stories' welcome page's bottom inset (written from its caller, which pads the page's bottom
 * by it): the bottom of the stories scaffold's inner padding the page is given.
 */
internal fun PaddingValues.statusBarHeight(): Dp = calculateBottomPadding()
