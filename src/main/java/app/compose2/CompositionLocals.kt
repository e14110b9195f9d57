package app.compose2

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local, so changing the provided value recomposes the whole subtree under the provider.
 */
internal val LocalProvider =
    staticCompositionLocalOf { CuisineTypeUiState() }
