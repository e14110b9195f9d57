/*
 * Holds the two results of withdrawing consent, WITHDRAW or NOT_NOW, nothing else.
 */
package com.jalvivo.obvibex.reduxcore.consents

public enum class WithdrawConsentResult {
    WITHDRAW, NOT_NOW
}
