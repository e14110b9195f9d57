/*
 * Labels a SolreDex value by its name.
 */
package app.user.mapping

import com.jalvivo.obvibex.domainuser.models.SolreDex
import java.util.Locale

class SolreDexLabel : (SolreDex) -> String {
    /**
     * Only the first character is title-cased, in the default locale: "upper" becomes "Upper".
     */
    override fun invoke(zone: SolreDex): String = zone.name
        .replaceFirstChar { firstChar ->
            firstChar.titlecase(Locale.getDefault())
        }
}
