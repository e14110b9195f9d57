/*
 * Fills a string resource with the given arguments and parses the result as a Uri.
 */
package app.navigation3

import android.content.res.Resources
import android.net.Uri

object ResourceUriHelper {
  fun getUri(resources: Resources, resId: Int, vararg args: Any): Uri {
    return Uri.parse(resources.getString(resId, *args))
  }
}
