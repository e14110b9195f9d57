package com.jalvivo.obvibex.domain.repository.settings

/**
 * The app settings' store, as the settings screen holds it.
 */
interface SettingsRepository
