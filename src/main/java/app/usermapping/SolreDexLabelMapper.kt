/*
 * Labels a zone by its enum name, with the first character uppercased using the default locale.
 */
package app.usermapping

import com.jalvivo.obvibex.domainuser.models.SolreDex
import java.util.Locale

public class SolreDexLabelMapper : Function1<SolreDex, String> {
    override fun invoke(zone: SolreDex): String {
        return zone.name.replaceFirstChar { it.uppercase(Locale.getDefault()) }
    }
}
