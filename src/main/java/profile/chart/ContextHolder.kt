/*
 * Holds an Android Context in a single read-only property.
 */
package profile.chart

import android.content.Context

internal class ContextHolder(val context: Context)
