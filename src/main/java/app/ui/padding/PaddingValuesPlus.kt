package app.ui.padding

import androidx.compose.foundation.layout.PaddingValues
import app.compose.padding.plus as sumWith

/**
 * Paddings that may be absent, plus [other]: each edge the sum of both; no paddings give [other] alone.
 */
operator fun PaddingValues?.plus(other: PaddingValues): PaddingValues = this?.sumWith(other) ?: other
