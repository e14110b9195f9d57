/*
 * Holds the two results of confirming consent: AGREE or BAND_DISCONNECT.
 */
package com.jalvivo.obvibex.reduxcore.consents

public enum class ProvideConsentConfirmResult {
    AGREE,
    BAND_DISCONNECT
}
