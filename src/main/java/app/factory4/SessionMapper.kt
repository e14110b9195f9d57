/*
 * Maps stored workout rows to session data points one for one, setting the last field to null.
 */
package app.factory4

import app.health.entities.WorkoutHistoryEntity
import app.health.model.SessionDataPoint

fun List<WorkoutHistoryEntity>.toSessionDataPoints(): ArrayList<SessionDataPoint> =
    mapTo(ArrayList(size)) {
        it.run { SessionDataPoint(recordId, workoutId, healthConnectId, workoutTitle, startedAt, finishedAt, source, null) }
    }
