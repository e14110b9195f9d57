/*
 * Distinguishes withdrawing consent from the profile from refusing to provide it.
 */
package com.jalvivo.obvibex.domainconsents.utils

enum class WithdrawScenario {
    FROM_PROFILE,
    REFUSE_PROVIDE_CONSENT
}
