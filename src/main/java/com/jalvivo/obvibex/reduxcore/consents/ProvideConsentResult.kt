/*
 * Holds the two results of providing consent, AGREE or LATER, nothing else.
 */
package com.jalvivo.obvibex.reduxcore.consents

public enum class ProvideConsentResult {
    AGREE, LATER
}
