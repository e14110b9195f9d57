/*
 * Records when an item of a given history type was last accessed.
 */
package app.purchase

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapHistoryType

import java.time.LocalDate

internal data class AccessHistoryEntity(
    val id: String,
    val type: AccessMapHistoryType,
    val lastAccessedDate: LocalDate,
)
