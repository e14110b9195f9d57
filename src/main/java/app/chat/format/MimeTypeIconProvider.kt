/*
 * Maps a MIME type string to a drawable resource id for an attachment icon. It first looks for an
 * exact match in a fixed table. If there is none, it checks for the substrings "audio" and then
 * "video". Anything else, including null, gets the generic file icon. Every non-null type is
 * logged at debug level before the lookup.
 */
package app.chat.format

import android.util.Log
import com.jalvivo.workoutme.R

public class MimeTypeIconProvider : MimeTypeIconResolver {
    /**
     * Keys are compared as exact, case-sensitive strings. Values such as "Video/MP4" or
     * "video/mp4; codecs=avc1" miss the table and fall through to the substring checks. Bare keys
     * such as "quicktime" and "mp4" match only those exact strings.
     */
    private val mimeTypeIcons: Map<String, Int> =
        mapOf(
            "application/pdf" to R.drawable.stream_ui_ic_file_pdf,
            "text/comma-separated-values" to R.drawable.stream_ui_ic_file_csv,
            "application/tar" to R.drawable.stream_ui_ic_file_tar,
            "application/zip" to R.drawable.stream_ui_ic_file_zip,
            "application/vnd.rar" to R.drawable.stream_ui_ic_file_rar,
            "application/x-7z-compressed" to R.drawable.stream_ui_ic_file_7z,
            "application/msword" to R.drawable.stream_ui_ic_file_doc,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to R.drawable.stream_ui_ic_file_docx,
            "text/plain" to R.drawable.stream_ui_ic_file_txt,
            "application/rtf" to R.drawable.stream_ui_ic_file_rtf,
            "text/html" to R.drawable.stream_ui_ic_file_html,
            "text/markdown" to R.drawable.stream_ui_ic_file_md,
            "application/vnd.oasis.opendocument.text" to R.drawable.stream_ui_ic_file_odt,
            "application/vnd.ms-excel" to R.drawable.stream_ui_ic_file_xls,
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to
                R.drawable.stream_ui_ic_file_xlsx,
            "application/vnd.ms-powerpoint" to R.drawable.stream_ui_ic_file_ppt,
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" to
                R.drawable.stream_ui_ic_file_pptx,
            "video/mov" to R.drawable.stream_ui_ic_file_mov,
            "quicktime" to R.drawable.stream_ui_ic_file_mov,
            "video/quicktime" to R.drawable.stream_ui_ic_file_mov,
            "mp4" to R.drawable.stream_ui_ic_file_mov,
            "video/mp4" to R.drawable.stream_ui_ic_file_mp4,
            "audio/mp4" to R.drawable.stream_ui_ic_file_mp3,
            "audio/m4a" to R.drawable.stream_ui_ic_file_m4a,
            "audio/mp3" to R.drawable.stream_ui_ic_file_mp3,
            "audio/aac" to R.drawable.stream_ui_ic_file_aac,
        )

    /**
     * The lookup goes in a fixed order: table, then "audio", then "video", then the generic file
     * icon. For example, "audio/ogg" is not in the table but contains "audio", so it gets the
     * generic audio icon. "image/png" yields null from the when, so it gets the generic file icon.
     * A null input skips the log and returns the generic file icon.
     */
    override fun iconFor(mimeType: String?): Int {
        return mimeType
            ?.let {
                Log.d("MimeTypeIconProvider", "mimeType: $it")
                mimeTypeIcons[it]
                    ?: when {
                        // Audio is tested first, so a string containing both words gets the audio
                        // icon.
                        it.contains("audio") -> R.drawable.stream_ui_ic_file_audio_generic
                        it.contains("video") -> R.drawable.stream_ui_ic_file_video_generic
                        else -> null
                    }
            } ?: R.drawable.stream_ui_ic_file
    }
}
