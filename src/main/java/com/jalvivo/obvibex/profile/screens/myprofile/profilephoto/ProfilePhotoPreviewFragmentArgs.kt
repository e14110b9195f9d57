package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * GALLERY default matches what fromBundle returns when the key is absent.
 */
internal data class ProfilePhotoPreviewFragmentArgs(
    val source: ProfilePhotoSource = ProfilePhotoSource.GALLERY,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePhotoPreviewFragmentArgs {
            // The Bundle needs this class loader to read the enum back.
            bundle.classLoader = ProfilePhotoPreviewFragmentArgs::class.java.classLoader
            val source = when {
                bundle.containsKey("source") -> {
                    // Always true for an enum, since enums are Serializable.
                    if (Parcelable::class.java.isAssignableFrom(ProfilePhotoSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfilePhotoSource::class.java)
                    ) {
                        // A present key with a null value is rejected; only a missing key falls
                        // back to GALLERY.
                        bundle.get("source") as ProfilePhotoSource?
                            ?: throw IllegalArgumentException(
                                "Argument \"source\" is marked as non-null but was passed a null value."
                            )
                    } else {
                        throw UnsupportedOperationException(
                            "${ProfilePhotoSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                else -> ProfilePhotoSource.GALLERY
            }
            return ProfilePhotoPreviewFragmentArgs(source)
        }
    }
}
