// Stand-in for the image cropper library's com.smarttoolfactory.cropper.settings.CropType
// (Compose-Cropper, JitPack only). Holds only the value the app uses: a crop rectangle the user moves.
package com.smarttoolfactory.cropper.settings

enum class CropType {
    Dynamic,
}
