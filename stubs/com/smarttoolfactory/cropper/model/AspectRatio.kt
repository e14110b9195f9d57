// Stand-in for the image cropper library's com.smarttoolfactory.cropper.model.AspectRatio
// (Compose-Cropper, JitPack only): the crop's width over its height.
package com.smarttoolfactory.cropper.model

data class AspectRatio(val value: Float)
