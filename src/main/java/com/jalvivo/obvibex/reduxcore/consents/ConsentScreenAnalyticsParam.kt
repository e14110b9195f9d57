/*
 * Lists three consent-screen analytics parameters as plain constants with no attached values.
 */
package com.jalvivo.obvibex.reduxcore.consents

enum class ConsentScreenAnalyticsParam { SHARE_WITH_COACH, PERSONAL_DATA, WITHDRAW_CONSENT_SHARE_WITH_COACH }
