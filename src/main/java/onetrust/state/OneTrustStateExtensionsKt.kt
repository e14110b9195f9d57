/*
 * True only on InitSuccess when the override, or else the downloaded location, lowercases to "us".
 */
package onetrust.state

import java.util.Locale

internal val OneTrustState.isUsLocation
  get() = status.let {
    it is OneTrustStatus.InitSuccess &&
        (overriddenCountryCode ?: it.lastDownloadedLocation)?.lowercase(Locale.US) == "us"
  }
