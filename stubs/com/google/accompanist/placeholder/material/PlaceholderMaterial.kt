// Stand-in for accompanist-placeholder-material's shimmer() (that artifact is not served here; the base
// accompanist-placeholder is): the base shimmer highlight in the Material theme's colour, the content colour
// of the surface at 75% as the material module gives it.
package com.google.accompanist.placeholder.material

import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer as baseShimmer

@Composable
fun PlaceholderHighlight.Companion.shimmer(): PlaceholderHighlight =
    PlaceholderHighlight.baseShimmer(highlightColor = contentColorFor(MaterialTheme.colors.surface).copy(alpha = 0.75f))
