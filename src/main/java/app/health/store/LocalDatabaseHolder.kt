/*
 * Wraps a HealthMetricsDatabase, which InsertOrUpdateContinuation reads through database.
 */
package app.health.store

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase

internal class LocalDatabaseHolder(val database: HealthMetricsDatabase)
