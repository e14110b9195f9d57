/*
 * Resolves a string resource by its name through the Android resources, then fetches its text from
 * the localized strings source.
 */
package localization

import android.content.Context
import app.locale.formatting.LocalizedStrings

class ContextStringProvider(private val context: Context, private val localizationProvider: LocalizedStrings) : StringProvider {

    override fun getString(resourceName: String): String {
        val id = context.resources.getIdentifier(resourceName, "string", context.packageName)
        // getIdentifier returns 0 when no string resource has that name, so an unknown name yields
        // an empty result instead of a lookup.
        return if (id != 0) {
            localizationProvider.getString(id)
        } else ""
    }
}
