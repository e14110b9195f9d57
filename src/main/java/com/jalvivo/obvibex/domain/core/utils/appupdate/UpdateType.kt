package com.jalvivo.obvibex.domain.core.utils.appupdate

/**
 * The kind of in-app update to start: IMMEDIATE blocks the app until it is installed, FLEXIBLE
 * downloads in the background and asks for a restart when done.
 */
enum class UpdateType {
    IMMEDIATE,
    FLEXIBLE,
}
