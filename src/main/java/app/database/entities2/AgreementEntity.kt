/*
 * Record of a time value and a sent flag; the two-argument constructor fixes the id at 0.
 */
package app.database.entities2

data class AgreementEntity(
    val id: Long,
    val time: Long,
    val sent: Boolean
) {
    constructor(
        time: Long,
        sent: Boolean
    ) : this(0L, time, sent)
}
