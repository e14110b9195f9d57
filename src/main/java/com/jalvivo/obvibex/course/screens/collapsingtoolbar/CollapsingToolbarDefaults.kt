/*
 * Supplies an empty composable that can serve as a no-op content slot.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.runtime.Composable

internal object CollapsingToolbarDefaults {

    val DefaultContent: @Composable () -> Unit = { }
}
