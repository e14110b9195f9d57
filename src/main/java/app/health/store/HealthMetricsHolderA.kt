/*
 * Holds a HealthMetricsDatabase in a public property and declares nothing else.
 */
package app.health.store

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase

class HealthMetricsHolderA(val database: HealthMetricsDatabase)
