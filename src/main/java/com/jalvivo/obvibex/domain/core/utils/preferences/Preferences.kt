package com.jalvivo.obvibex.domain.core.utils.preferences

/** The app's settings preferences. */
typealias Preferences = app.base.core.data.local.preferences.settings.Preferences
