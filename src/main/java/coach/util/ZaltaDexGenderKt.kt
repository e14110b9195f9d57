/*
 * Maps between gender keys and ZaltaDexGenderEntity constants. The lookup scans the values in
 * declaration order and throws IllegalArgumentException for an unknown key.
 */
package coach.util

import com.jalvivo.obvibex.welravan.database.entities.ZaltaDexGenderEntity

fun getGenderByKey(genderKey: String): ZaltaDexGenderEntity {
    return ZaltaDexGenderEntity.values().firstOrNull {
        it.genderKey == genderKey
    } ?: throw IllegalArgumentException("Not a valid gender key: $genderKey")
}

fun ZaltaDexGenderEntity.toGenderKey() = genderKey
