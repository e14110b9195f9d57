/*
 * Wraps an Android Context so it can be passed around as one value.
 */
package app.context4

import android.content.Context

class ContextHolder(val context: Context)
