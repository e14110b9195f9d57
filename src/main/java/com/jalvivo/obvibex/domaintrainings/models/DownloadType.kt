/*
 * Declares three download modes, FULL, PARTIAL and IGNORE, as plain constants.
 */
package com.jalvivo.obvibex.domaintrainings.models

enum class DownloadType {
    FULL,
    PARTIAL,
    IGNORE
}
