/*
 * Two enums implement one interface, so callers can read utmValue from either user variant through
 * a single type.
 */
package com.jalvivo.obvibex.domain.remoteconfig.entries

/**
 * UTM medium values, split into [AppUser] and [WebUser] variants.
 */
interface UTMMediumConfig {
    /**
     * Each constant supplies this through its constructor argument, a fixed string.
     */
    val utmValue: String

    enum class AppUser(override val utmValue: String) : UTMMediumConfig {
        DEFAULT("android_more_tab_def"),
        TEST("android_more_ot_nd"),
        NONE("android_more_tab"),
    }

    enum class WebUser(override val utmValue: String) : UTMMediumConfig {
        DEFAULT("more_tab_def"),
        TEST("more_ot_nd"),
        NONE("more_tab"),
    }
}
