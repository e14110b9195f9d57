package app.compose.padding

import androidx.compose.foundation.layout.PaddingValues

/**
 * The two paddings added side by side (written from its callers: the infix name they use for
 * [plus]).
 */
infix fun PaddingValues.combine(other: PaddingValues): PaddingValues = this + other
