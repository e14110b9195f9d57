/*
 * Answers StringProvider lookups from Android Resources for plain and plural strings by resource
 * id.
 */
package ui.training.labels

import android.content.res.Resources

internal class ResourceStringProvider(private val resources: Resources) : StringProvider {
    /**
     * With no format arguments the unformatted overload is used, so the stored text comes back
     * unchanged.
     */
    override fun getString(id: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) resources.getString(id) else resources.getString(id, *formatArgs)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) resources.getQuantityString(id, quantity) else resources.getQuantityString(id, quantity, *formatArgs)
}
