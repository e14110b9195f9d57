/*
 * Turns a user's list of EltaLio values into string keys for health data, its consent and a label,
 * each picked by the first entry alone.
 */
package app.user.mapping

import com.jalvivo.obvibex.domainuser.models.EltaLio

@Suppress("MagicNumber")
object LimitationKeys {

  // Only the first limitation in the list decides the key.
  fun healthDataKey(limitations: List<EltaLio>): String? {
    // An empty list yields null here, so it falls to the else branch and returns null.
    val limitation = limitations.firstOrNull()
    when (limitation) {
      // The three recovery values share one key here, while limitationLabel gives each its own
      // label.
      EltaLio.MENISCUS_RECOVERY,
      EltaLio.ANKLE_SPRAIN_RECOVERY,
      EltaLio.CAST_REMOVING_RECOVERY,
      -> return "recovery_health_data"
      EltaLio.PRENATAL -> return "prenatal_health_data"
      EltaLio.POSTNATAL -> return "postnatal_health_data"
      // Both diabetes types share one gl_status key.
      EltaLio.DIABETES_TYPE_1,
      EltaLio.DIABETES_TYPE_2,
      -> return "gl_status_data"
      else -> Unit
    }
    return null
  }

  // Only the first limitation in the list decides the key.
  fun healthDataConsentKey(limitations: List<EltaLio>): String? {
    val limitation = limitations.firstOrNull()
    when (limitation) {
      EltaLio.MENISCUS_RECOVERY,
      EltaLio.ANKLE_SPRAIN_RECOVERY,
      EltaLio.CAST_REMOVING_RECOVERY,
      -> return "recovery_health_data_consent"
      EltaLio.PRENATAL -> return "prenatal_health_data_consent"
      EltaLio.POSTNATAL -> return "postnatal_health_data_consent"
      EltaLio.DIABETES_TYPE_1,
      EltaLio.DIABETES_TYPE_2,
      -> return "gl_status_consent"
      else -> Unit
    }
    return null
  }

  // Only the first limitation in the list decides the label.
  fun limitationLabel(limitations: List<EltaLio>): String {
    val limitation = limitations.firstOrNull()
    when (limitation) {
      EltaLio.MENISCUS_RECOVERY -> return "meniscus_excision"
      EltaLio.ANKLE_SPRAIN_RECOVERY -> return "ankle_sprains"
      EltaLio.CAST_REMOVING_RECOVERY -> return "post_broken_arm"
      else -> Unit
    }
    // Empty string, not null: an empty list and any non-recovery first value such as PRENATAL give
    // the same result.
    return ""
  }
}
