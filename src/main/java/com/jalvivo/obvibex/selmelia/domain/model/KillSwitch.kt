package com.jalvivo.obvibex.selmelia.domain.model

/**
 * A remotely switchable feature: [key] names it in the remote config and the debug panel, and
 * [fallbackAvailability] is used while no remote value is known.
 */
enum class KillSwitch(val key: String, val fallbackAvailability: Boolean) {
    AWS_WAF(key = "aws_waf", fallbackAvailability = true),
}
