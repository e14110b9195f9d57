/*
 * Records when a tag was last accessed, with its access-map history type.
 */
package app.billing

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapHistoryType
import java.time.LocalDate

data class AccessHistoryEntry(
    val tagId: String,
    val type: AccessMapHistoryType,
    val lastAccessDate: LocalDate,
)
