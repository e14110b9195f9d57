/*
 * Inflates layouts using the view group's context after passing it through getThemedContext.
 */
package chat.ui.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

internal fun ViewGroup.obtainLayoutInflater(): LayoutInflater =
    LayoutInflater.from(context.getThemedContext())
