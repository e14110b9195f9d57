/*
 * Closed set of ways to launch the consent SDK; only the account-level variant carries a token and
 * identifier.
 */
package app.consent

internal sealed class OneTrustLaunchType {
    data object DebugLaunch : OneTrustLaunchType()
    data object DefaultLaunch : OneTrustLaunchType()
    data class AccountLevelLaunch(val token: String, val identifier: String) : OneTrustLaunchType()
}
