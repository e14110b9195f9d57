/*
 * Reports whether the on-screen keyboard currently takes space at the bottom of the window.
 */
package ui.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@Composable
fun hasBottomInset(): Boolean = with(LocalDensity.current) {
    // The IME bottom inset is read in pixels using the current density. A value of zero means the
    // keyboard is hidden.
    WindowInsets.ime.getBottom(this@with) > 0
}
