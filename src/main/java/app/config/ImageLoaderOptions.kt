/*
 * Bundles fixed image loading settings for coil; every instance carries the same values because
 * all fields are vals initialized in place.
 */
package app.config

import coil.decode.ExifOrientationPolicy

class ImageLoaderOptions {
    @JvmField
    val allowRgb565: Boolean = true

    @JvmField
    val allowHardware: Boolean = true

    @JvmField
    val allowAnimation: Boolean = true

    @JvmField
    val maxParallelism: Int = 4

    @JvmField
    val exifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE
}
