/*
 * Pairs one sleep session entity with the list of its stage entries.
 */
package app.health.entities

data class SleepSessionWithStages(
    val session: SleepSessionDataPointEntity,
    val stages: List<SleepStageEntity>
)
