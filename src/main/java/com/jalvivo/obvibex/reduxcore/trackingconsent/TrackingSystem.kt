package com.jalvivo.obvibex.reduxcore.trackingconsent

/**
 * The tracking SDKs whose consent status the app resolves. The consent category each one belongs
 * to (read as `category` by the tracking-state resolver) is not yet known, so it is not set here.
 */
enum class TrackingSystem {
    Firebase,
    Amplitude,
    FacebookAnalytics,
    AppsFlyer,
    AdvId,
    OneSignal,
    OpenTelemetry
}
