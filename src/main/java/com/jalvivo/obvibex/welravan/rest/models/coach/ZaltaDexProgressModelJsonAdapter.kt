/*
 * Reads and writes ZaltaDexProgressModel<T> as a JSON object with the keys progress_id, active and
 * coach. The caller supplies the concrete type for T in types, and the coach value is decoded and
 * encoded by the adapter that Moshi gives for that type, so one class serves every ZaltaDex
 * subtype. All three keys are required and must not be null, and unknown keys are skipped.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import app.coach2.ZaltaDex
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
public class ZaltaDexProgressModelJsonAdapter<T : ZaltaDex>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ZaltaDexProgressModel<T>>() {
  /**
   * This block runs before the property initializers below it, so an empty or longer types array
   * fails here with this message instead of with an index error at types[0].
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ZaltaDexProgressModel)"

  private val options: JsonReader.Options = JsonReader.Options.of("progress_id", "active", "coach")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "progressId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "active")

  /**
   * types[0] is the type argument chosen for T, and it decides how the coach value is parsed.
   */
  private val coachAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "coach")

  public override fun fromJson(reader: JsonReader): ZaltaDexProgressModel<T> {
    var progressId: String? = null
    var active: Boolean? = null
    var coach: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> progressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressId",
            "progress_id", reader)
        1 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
            reader)
        2 -> coach = coachAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coach", "coach",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent throws here, and a key that is repeated keeps its last value.
    return ZaltaDexProgressModel(
        progressId = progressId ?: throw Util.missingProperty("progressId", "progress_id",
            reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        coach = coach ?: throw Util.missingProperty("coach", "coach", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZaltaDexProgressModel<T>?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("progress_id")
    stringAdapter.toJson(writer, value_.progressId)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("coach")
    coachAdapter.toJson(writer, value_.coach)
    writer.endObject()
  }
}
