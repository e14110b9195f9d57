/*
 * Mutable media settings, starting from the category type, the default limit and the companion
 * format.
 */
package app.cache.state

import app.media.MediaDefaults
import app.media.MediaModel

class MediaSettings {
  var mediaType: MediaModel.MediaType2 = MediaModel.MediaCategory
  var limit: Int = MediaDefaults.defaultLimit()
  var policy: MediaModel.MediaFormat = MediaModel.MediaFormat.MediaFormatCompanion
}
