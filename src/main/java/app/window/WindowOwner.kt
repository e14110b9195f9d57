/*
 * Declares a read-only Android Window that implementers must provide.
 */
package app.window

import android.view.Window

interface WindowOwner {
    val window: Window
}
