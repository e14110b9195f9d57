/*
 * Immutable state pairing a OneTrustStatus with a nullable overridden country code; GeoRule gives
 * each rule a lowercase string value.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import onetrust.OneTrustStatus

data class OneTrustState(
  val status: OneTrustStatus,
  val overriddenCountryCode: String?,
) {

  enum class GeoRule(val value: String) {
    GDPR(value = "gdpr"),
    CCPA(value = "ccpa"),
    GENERIC(value = "generic"),
    NONE(value = "none")
  }
}
