/*
 * Declares a module-internal fifteen-second Duration used as the default timeout.
 */
package app.workout.distance

import java.time.Duration

internal val defaultTimeout: Duration = Duration.ofSeconds(15)
