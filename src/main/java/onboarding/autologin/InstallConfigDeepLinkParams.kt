package onboarding.autologin

/**
 * Parameters extracted from deep link
 */
internal data class InstallConfigDeepLinkParams(public val ott: kotlin.String?)
