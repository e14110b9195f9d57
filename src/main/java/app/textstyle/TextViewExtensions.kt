/*
 * Lets callers write textView.applyTextStyle(style), which delegates to TextStyle.applyTo.
 */
package app.textstyle

import android.widget.TextView

internal fun TextView.applyTextStyle(textStyle: TextStyle) {
    textStyle.applyTo(textView = this)
}
