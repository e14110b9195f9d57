/*
 * Reads and writes the wrapper by handing each field to the adapter that Moshi resolves for its
 * nested model type. During the key loop, values are held in local variables, and the model is
 * built only after endObject, once the whole object has been read.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ProgressWrapperResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressWrapperResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("progress", "leaderboard")

  private val progressAdapter: JsonAdapter<ProgressResponseModel> =
      moshi.adapter(ProgressResponseModel::class.java, emptySet(), "progress")

  private val leaderboardAdapter: JsonAdapter<LeaderboardResponseModel> =
		moshi.adapter(LeaderboardResponseModel::class.java, emptySet(), "leaderboard")

  override fun fromJson(reader: JsonReader): ProgressWrapperResponseModel {
    var progress: ProgressResponseModel? = null
    var leaderboard: LeaderboardResponseModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null progress throws at once, while a missing one throws only after the whole
            // object is read, through missingProperty below.
            progress = progressAdapter.fromJson(reader) ?: throw unexpectedNull("progress",
                "progress", reader)
        }
		1 -> {
            // leaderboard stays null when the key is absent or its value is null, and no error is
            // raised.
            leaderboard = leaderboardAdapter.fromJson(reader)
        }
        -1 -> {
          // Skipping both the name and the value leaves the reader at the next key, ready for the
          // next selectName.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgressWrapperResponseModel(
        progress = progress ?: throw missingProperty("progress", "progress", reader),
        leaderboard = leaderboard,
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgressWrapperResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("progress")
    progressAdapter.toJson(writer, value.progress)
	writer.name("leaderboard")
	leaderboardAdapter.toJson(writer, value.leaderboard)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProgressWrapperResponseModel)"
}
