/*
 * Groups optional callbacks for a screen's actions, dismissal and retry.
 */
package ui.callbacks

import h4.HealthDataDao

class ScreenCallbacks(healthDataDao: HealthDataDao) {
    val onPrimaryAction: (() -> Unit)? = null
    val onSecondaryAction: (() -> Unit)? = null
    val onTertiaryAction: (() -> Unit)? = null
    val onDismiss: (() -> Unit)? = null
    val onRetry: (() -> Unit)? = null
}
