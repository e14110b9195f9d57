/*
 * Converts a stored string key into a business account type and throws on any unknown key.
 */
package user.database.mapper

import com.jalvivo.obvibex.user.database.entities.BusinessAccountType

object BusinessAccountTypeMapper {

    fun fromKey(key: String?): BusinessAccountType =
        when (key) {
            // A null key maps to GENERAL, the same as "general". Matching is exact and
            // case-sensitive, so "Active" throws.
            null -> BusinessAccountType.GENERAL
            "general" -> BusinessAccountType.GENERAL
            "active" -> BusinessAccountType.ACTIVE
            "exceeded" -> BusinessAccountType.EXCEEDED
            "deactivated" -> BusinessAccountType.DEACTIVATED
            else -> throw IllegalArgumentException("Not a valid business account type key: $key")
        }
}
