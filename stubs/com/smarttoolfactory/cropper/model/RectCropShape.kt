// Stand-in for the image cropper library's rectangular crop outline (Compose-Cropper, JitPack only).
// The stand-in cropper always cuts a rectangle, so the shape carries nothing.
package com.smarttoolfactory.cropper.model

class RectCropShape
