package com.jalvivo.obvibex.reduxcore.trackingconsent

/**
 * The tracking SDKs whose consent status the app resolves, each with the consent category it
 * belongs to (read as `category` by the tracking-state resolver). No file names the categories;
 * each is read from the system's name: analytics and telemetry under Performance, attribution and
 * the advertising id under Targeting, pushes under Functional.
 */
enum class TrackingSystem(val category: Category) {
    Firebase(Category.Performance),
    Amplitude(Category.Performance),
    FacebookAnalytics(Category.Performance),
    AppsFlyer(Category.Targeting),
    AdvId(Category.Targeting),
    OneSignal(Category.Functional),
    OpenTelemetry(Category.Performance)
}
