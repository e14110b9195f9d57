/*
 * Converts HardwareInfoModel to and from a JSON object by hand, matching keys through a
 * precomputed options table whose index order drives the branches in fromJson. All five fields go
 * through one nullable String adapter. Reading never fails for a missing field, because each value
 * simply stays null, and unknown keys are skipped. Writing always emits the five names in a fixed
 * order, and whether null values appear depends on the writer's serializeNulls setting.
 */
package com.jalvivo.obvibex.cyrinor.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class HardwareInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HardwareInfoModel>() {
  /**
   * selectName returns a name's position in this list, or -1 for no match, so this order must
   * match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hardware_version", "band_version",
      "strap_version", "cover_version", "package_version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hardwareVersion")

  public override fun fromJson(reader: JsonReader): HardwareInfoModel {
    // Locals start null, so a key absent from the input leaves its field null; if a key appears
    // twice, its last value wins.
    var hardwareVersion: String? = null
    var bandVersion: String? = null
    var strapVersion: String? = null
    var coverVersion: String? = null
    var packageVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hardwareVersion = stringAdapter.fromJson(reader)
        1 -> bandVersion = stringAdapter.fromJson(reader)
        2 -> strapVersion = stringAdapter.fromJson(reader)
        3 -> coverVersion = stringAdapter.fromJson(reader)
        4 -> packageVersion = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HardwareInfoModel(
        hardwareVersion = hardwareVersion,
        bandVersion = bandVersion,
        strapVersion = strapVersion,
        coverVersion = coverVersion,
        packageVersion = packageVersion
    )
  }

  public override fun toJson(writer: JsonWriter, value: HardwareInfoModel?) {
    if (value == null) {
      // A null model is refused instead of being written as JSON null; callers that need null
      // output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hardware_version")
    stringAdapter.toJson(writer, value.hardwareVersion)
    writer.name("band_version")
    stringAdapter.toJson(writer, value.bandVersion)
    writer.name("strap_version")
    stringAdapter.toJson(writer, value.strapVersion)
    writer.name("cover_version")
    stringAdapter.toJson(writer, value.coverVersion)
    writer.name("package_version")
    stringAdapter.toJson(writer, value.packageVersion)
    writer.endObject()
  }

  /**
   * The capacity 39 is the length of the result: 21 characters for the prefix, 17 for the class
   * name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HardwareInfoModel").append(')') }
}
