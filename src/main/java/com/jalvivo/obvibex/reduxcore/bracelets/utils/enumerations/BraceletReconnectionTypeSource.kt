package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Two reconnection origin constants; exhaustive `when` over them needs only these two branches.
 */
enum class BraceletReconnectionTypeSource {
    APP,
    FOREGROUND_SERVICE
}
