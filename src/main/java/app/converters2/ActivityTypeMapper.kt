/*
 * Converts between ActivityType values and their integer ids in both directions, passing null
 * through.
 */
package app.converters2

import com.jalvivo.obvibex.domaintrainings.models.ActivityType

object ActivityTypeMapper {

    /**
     * Scans every entry in order, so a null or unknown id yields null.
     */
    fun findActivityTypeById(id: Int?): ActivityType? =
        ActivityType.entries.find { it.id == id }

    fun toId(type: ActivityType?): Int? = type?.id
}
