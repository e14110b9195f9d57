package com.jalvivo.obvibex.domainbracelets.model.firmwareupdate

/**
 * What keeps a band firmware update from starting now: NONE when nothing does, else the band is
 * still connecting or syncing, or the band's or the phone's battery is low.
 */
enum class UpgradeRestriction {
    NONE,
    CONNECTING,
    SYNCING,
    LOW_BATTERY_BRACELET,
    LOW_BATTERY_PHONE,
}
