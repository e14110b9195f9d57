/*
 * Represents a band consent change as either a provide or a withdraw, each carrying its scenario;
 * being sealed, `when` checks over it can be exhaustive.
 */
package com.jalvivo.obvibex.domainconsents.utils

sealed class ChangeBandConsentProcess {
    data class Provide(val scenario: ProvideScenario) : ChangeBandConsentProcess()
    data class Withdraw(val scenario: WithdrawScenario) : ChangeBandConsentProcess()
}
