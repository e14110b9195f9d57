package onboarding.autologin

/**
 * Parameters extracted from deep link
 */
data class InstallConfigDeepLinkParams(public val ott: kotlin.String?)
