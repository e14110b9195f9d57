/*
 * Wraps a HealthMetricsDatabase and exposes it through the database property.
 */
package app.health.store

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase

internal class SleepDatabaseHolder(val database: HealthMetricsDatabase)
