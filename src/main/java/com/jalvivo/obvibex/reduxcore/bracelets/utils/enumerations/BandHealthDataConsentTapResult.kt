/*
 * Lists the two choices for a band health data consent tap.
 */
package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

public enum class BandHealthDataConsentTapResult {
    AGREE, LATER,
}
