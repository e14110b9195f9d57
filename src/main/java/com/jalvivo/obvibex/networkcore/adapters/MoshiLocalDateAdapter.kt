/*
 * Moshi calls these annotated methods to write and read LocalDate as ISO local-date strings
 * through one shared formatter.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class MoshiLocalDateAdapter {

    @ToJson
    fun toJson(value: LocalDate): String = FORMATTER.format(value)

    @FromJson
    fun fromJson(value: String): LocalDate = FORMATTER.parse(value, LocalDate.FROM)

    companion object {
        @JvmField
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
