/*
 * Holds a single Android Context, exposed through its public context property.
 */
package deeplink

import android.content.Context

internal class AppContextHolder(val context: Context)
