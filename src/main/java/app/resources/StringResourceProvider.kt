package app.resources

import android.content.Context

/**
 * Resolves the string resources that bundled content names by resource name (its `...ResId`
 * fields); a name with no string resource is returned as it stands.
 */
class StringResourceProvider(private val context: Context) {

    fun resolveResourceString(resId: String): String {
        val id = context.resources.getIdentifier(resId, "string", context.packageName)
        return if (id == 0) resId else context.getString(id)
    }
}
