/*
 * Three screen identifiers; `valueOf` needs the exact constant name and throws otherwise.
 */
package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

enum class BandDeactivationScreenName {
    BAND_SETTINGS,
    BAND_WITHDRAW_CONSENT,
    SHARE_DATA_CONSENT_CONFIRM
}
