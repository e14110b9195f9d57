/*
 * Navigation directions to the gallery preview destination. They carry the picture URI string as
 * the only argument.
 */
package bralero.viewstate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

data class ActionOpenGalleryPreview(val pictureUri: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_gallery_preview
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and the key must match the argument name the
            // destination reads.
            val bundle = Bundle()
            bundle.putString("pictureUri", pictureUri)
            return bundle
        }
}
