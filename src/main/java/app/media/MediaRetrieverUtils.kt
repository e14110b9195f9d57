package app.media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build

/**
 * Retrieves the frame at [timeUs]; on API 30+ [config] is used as the preferred bitmap config.
 */
fun MediaMetadataRetriever.getFrameAtTime(
    timeUs: Long,
    option: Int,
    config: Bitmap.Config,
): Bitmap? {
    // BitmapParams overloads exist only from API 30; below that, config is ignored and the
    // retriever picks the bitmap config.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getFrameAtTime(timeUs, option, MediaMetadataRetriever.BitmapParams().apply {
            preferredConfig = config
        })
    } else {
        getFrameAtTime(timeUs, option)
    }
}

/**
 * Retrieves the frame at [timeUs] scaled to fit [width] x [height]; on API 30+ [config] is used
 * as the preferred bitmap config.
 */
fun MediaMetadataRetriever.getScaledFrameAtTime(
    timeUs: Long,
    option: Int,
    width: Int,
    height: Int,
    config: Bitmap.Config,
): Bitmap? {
    // Same API 30 split as getFrameAtTime: scaling works on every level, and only config depends
    // on it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getScaledFrameAtTime(timeUs, option, width, height, MediaMetadataRetriever.BitmapParams().apply {
            preferredConfig = config
        })
    } else {
        getScaledFrameAtTime(timeUs, option, width, height)
    }
}
