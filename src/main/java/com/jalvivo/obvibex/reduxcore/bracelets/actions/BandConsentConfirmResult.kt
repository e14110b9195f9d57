/*
 * Lists the two outcomes of a band consent confirmation.
 */
package com.jalvivo.obvibex.reduxcore.bracelets.actions

public enum class BandConsentConfirmResult {
    AGREE, BAND_DISCONNECT,
}
