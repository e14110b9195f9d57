/*
 * Holds two action sources as plain constants, PREFERENCE_CENTER or BANNER, with no values
 * attached.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

public enum class OneTrustActionSource {
    PREFERENCE_CENTER, BANNER
}
