/*
 * Rebuilds the dialog's navigation arguments from a Bundle. Each of three checks throws on
 * failure, in this order: the "source" key must be present, its type must be Parcelable or
 * Serializable, and the stored value must not be null.
 */
package app.contactus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.FeedbackSource
import java.io.Serializable

/**
 * The contact-us dialog's arguments: the required "source" it was opened from.
 */
data class ContactUsDialogArgs(
    val source: FeedbackSource,
) : NavArgs {

    @Suppress("deprecation")
    companion object BundleFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsDialogArgs {
            // The class loader is set before any read, so a Parcelable or Serializable value is
            // deserialized with this class's loader.
            bundle.setClassLoader(ContactUsDialogArgs::class.java.classLoader)
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(FeedbackSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(FeedbackSource::class.java)) {
                throw UnsupportedOperationException(FeedbackSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Bundle.get is deprecated, which is why the companion suppresses the warning. A key
            // that is present but holds null reaches the elvis operator and throws.
            val source = bundle.get("source") as FeedbackSource?
                ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            return ContactUsDialogArgs(source)
        }
    }
}
