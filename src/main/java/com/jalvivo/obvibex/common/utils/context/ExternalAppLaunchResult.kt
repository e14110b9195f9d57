package com.jalvivo.obvibex.common.utils.context

/**
 * How an attempt to open another app ended: it opened, a chooser was shown, or no app can do it.
 */
enum class ExternalAppLaunchResult {
    LAUNCHED,
    SHOW_CHOOSER,
    NO_APP_AVAILABLE,
}
