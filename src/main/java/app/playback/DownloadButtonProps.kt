/*
 * Pairs a DownloadState with an open label and drawable ids the caller can override.
 */
package app.playback

import com.jalvivo.workoutme.R

data class DownloadButtonProps(
    val state: DownloadState,
    val downloadIconRes: Int = R.drawable.ic_download,
    val downloadCheckIconRes: Int = R.drawable.ic_download_check,
    val openLabel: String
)
