/*
 * Declares three goal status constants, with ordinals 0 to 2.
 */
package com.jalvivo.obvibex.reduxcore.soltebex.utils

enum class SolteBexGoalStatus {
    COMPLETED, NOT_COMPLETED, NOT_AVAILABLE
}
