/*
 * Consent status values, keyed by the integer id that ConsentReducer matches.
 */
package com.jalvivo.obvibex.reduxcore.trackingconsent

enum class Status(val id: Int) {
    Enabled(1),
    Disabled(0),
    Undefined(-1);

    companion object
}
