/*
 * Navigation arguments for the progress fragment, made up of two required non-null strings.
 * fromBundle reads them back from a Bundle and throws rather than return partial arguments.
 */
package app.tortatia.progress

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TortaTiaProgressFragmentArgs(
  public val challengeId: String,
  public val launchId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TortaTiaProgressFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.classLoader = TortaTiaProgressFragmentArgs::class.java.classLoader
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
        // A key that is present but holds null is rejected just like a missing key, so the result
        // never carries a null id.
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __launchId : String?
      if (bundle.containsKey("launchId")) {
        __launchId = bundle.getString("launchId")
        if (__launchId == null) {
          throw IllegalArgumentException("Argument \"launchId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launchId\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both checks pass; for example, a bundle with challengeId but no
      // launchId throws at the launchId check before this line.
      return TortaTiaProgressFragmentArgs(challengeId = __challengeId,
          launchId = __launchId)
    }
  }
}
