package com.jalvivo.obvibex.domainfeedback.zendesk

/**
 * The issue a support ticket is about, beyond the tags every ticket gets; NONE adds no issue tag.
 */
enum class AdditionalTag {
    NONE,
    BAND_CONNECTION,
    SCALE_CONNECTION,
    FIRMWARE_UPDATE,
    SCALE_ISSUE,
    SDK_OTHER_ISSUE,
}
