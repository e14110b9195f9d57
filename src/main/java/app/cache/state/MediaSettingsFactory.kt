/*
 * Builds MediaSettings for a given media type. Limit and policy are set to the same defaults that
 * the class already starts with.
 */
package app.cache.state

import app.annotations.FactoryApi
import app.media.MediaDefaults
import app.media.MediaModel

@FactoryApi
fun create(mediaType: MediaModel.MediaType2): MediaSettings {
  val limit: Int = MediaDefaults.defaultLimit()
  val policy: MediaModel.MediaFormat = MediaModel.MediaFormat.MediaFormatCompanion

  return MediaSettings().apply {
      this.mediaType = mediaType
      this.limit = limit
      this.policy = policy
  }
}
