/*
 * Holds a video's numeric id with its video and preview URLs.
 */
package challenge

data class Video(val id: Int, val videoUrl: String, val previewUrl: String)
