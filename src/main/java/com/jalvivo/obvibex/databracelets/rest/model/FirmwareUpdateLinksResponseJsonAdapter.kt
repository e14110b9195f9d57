/*
 * Reads and writes FirmwareUpdateLinksResponse as a JSON object with upgrade_id, new_version and a
 * nested upgrade_links object. The two strings go through one shared String adapter. upgrade_links
 * is passed to the adapter for FirmwareDownloadLinksResponse, which parses the new and current
 * component lists, so a fault anywhere in those nested lists aborts this whole parse. Keys may
 * arrive in any order, unknown ones are skipped, and presence is checked after endObject.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class FirmwareUpdateLinksResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirmwareUpdateLinksResponse>() {
  /**
   * Positions 0, 1 and 2 match the when branches for upgradeId, newVersion and upgradeLinks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upgrade_id", "new_version",
      "upgrade_links")

  /**
   * Serves both upgradeId and newVersion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "upgradeId")

  private val upgradeLinksAdapter: JsonAdapter<FirmwareDownloadLinksResponse> =
      moshi.adapter(FirmwareDownloadLinksResponse::class.java, emptySet(), "upgradeLinks")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FirmwareUpdateLinksResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): FirmwareUpdateLinksResponse {
    var upgradeId: String? = null
    var newVersion: String? = null
    var upgradeLinks: FirmwareDownloadLinksResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> upgradeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgradeId",
            "upgrade_id", reader)
        1 -> newVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newVersion",
            "new_version", reader)
        // The nested adapter consumes the whole upgrade_links object, so the loop resumes at the
        // next key of this object.
        2 -> upgradeLinks = upgradeLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgradeLinks",
            "upgrade_links", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking both upgrade_id and upgrade_links
    // reports upgrade_id.
    return FirmwareUpdateLinksResponse(
        upgradeId = upgradeId ?: throw Util.missingProperty("upgradeId", "upgrade_id", reader),
        newVersion = newVersion ?: throw Util.missingProperty("newVersion", "new_version", reader),
        upgradeLinks = upgradeLinks ?: throw Util.missingProperty("upgradeLinks", "upgrade_links", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirmwareUpdateLinksResponse?) {
    // A null object is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upgrade_id")
    stringAdapter.toJson(writer, value.upgradeId)
    writer.name("new_version")
    stringAdapter.toJson(writer, value.newVersion)
    writer.name("upgrade_links")
    // The delegate writes the nested object in full before endObject closes this one.
    upgradeLinksAdapter.toJson(writer, value.upgradeLinks)
    writer.endObject()
  }
}
