package spacing

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [horizontal] padding on the start and end sides (a meal plan day's title). */
fun Modifier.paddingHorizontal(horizontal: Dp): Modifier = padding(horizontal = horizontal)
