package com.jalvivo.obvibex.reduxcore.region

/**
 * Where a loaded region's country came from: the OneTrust location (or its override), the billing
 * country code, the SIM operator, the device locale, or the last known country cached on the device.
 */
enum class CountrySource {
    OneTrust,
    Billing,
    Sim,
    DeviceLocale,
    Cache
}
