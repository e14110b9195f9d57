/*
 * Holds a single HealthMetricsDatabase, exposed as a read-only property.
 */
package app.health.store

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase

class HealthDatabaseHolder(
    val database: HealthMetricsDatabase,
)
