/*
 * Rebuilds the comments screen's navigation arguments from a Bundle. lessonId is optional and
 * defaults to an empty string, while callSource is required and must be non-null. A missing or
 * null required value throws IllegalArgumentException rather than returning partial arguments.
 */
package app.ui.comments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource
import java.io.Serializable

data class CommentsFragmentArgs(
    val callSource: CommentsCallSource,
    val lessonId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentsFragmentArgs {
            // The class loader is set first so that a Parcelable or Serializable callSource can be
            // resolved when the bundle is read below.
            bundle.classLoader = CommentsFragmentArgs::class.java.classLoader
            val __mayBe_lessonId : String?
            if (bundle.containsKey("lessonId")) {
                __mayBe_lessonId = bundle.getString("lessonId")
                // A key that is present but holds null is rejected, whereas an absent key falls
                // through to the empty default.
                if (__mayBe_lessonId == null) {
                    throw IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mayBe_lessonId = ""
            }
            val lessonId = __mayBe_lessonId
            if (!bundle.containsKey("callSource")) {
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CommentsCallSource::class.java) && !Serializable::class.java.isAssignableFrom(
                    CommentsCallSource::class.java
                )) {
                throw UnsupportedOperationException(
                    CommentsCallSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // An absent key was already rejected above, so null here means the key was stored with
            // a null value.
            val callSource = bundle.get("callSource") as CommentsCallSource?
            if (callSource == null) {
                throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
            }
            return CommentsFragmentArgs(callSource, lessonId)
        }
    }
}
