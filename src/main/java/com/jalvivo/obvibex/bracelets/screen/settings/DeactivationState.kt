/*
 * A plain two-value state, INITIAL or DEACTIVATION_FAILED, with no data.
 */
package com.jalvivo.obvibex.bracelets.screen.settings

enum class DeactivationState {

    INITIAL, DEACTIVATION_FAILED
}
