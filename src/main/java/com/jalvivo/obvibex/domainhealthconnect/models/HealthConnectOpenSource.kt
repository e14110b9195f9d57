package com.jalvivo.obvibex.domainhealthconnect.models

/**
 * Where a Health Connect open came from: the activate button, the settings entry, or disabling.
 */
enum class HealthConnectOpenSource {
    ACTIVATE,
    SETTINGS,
    DISABLE,
}
