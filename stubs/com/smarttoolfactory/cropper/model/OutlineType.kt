// Stand-in for the image cropper library's com.smarttoolfactory.cropper.model.OutlineType
// (com.github.SmartToolFactory:Compose-Cropper, served only from JitPack, which the registry is not).
// Holds only the value the app uses: the rectangular outline.
package com.smarttoolfactory.cropper.model

enum class OutlineType {
    Rect,
}
