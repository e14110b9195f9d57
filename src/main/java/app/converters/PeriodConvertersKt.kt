/*
 * Stores nullable periods as ISO-8601 text such as P1Y2M3D and parses them back.
 */
package app.converters

import java.time.Period

fun formatPeriod(
    period: Period?
): String? = period?.toString()
fun parsePeriod(
    value: String?
): Period? = value?.let { Period.parse(it) }
