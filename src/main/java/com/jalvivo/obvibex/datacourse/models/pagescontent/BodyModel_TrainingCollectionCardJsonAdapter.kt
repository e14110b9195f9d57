/*
 * Maps BodyModel.TrainingCollectionCard to and from a JSON object with two required integers,
 * "maleId" and "femaleId". One int adapter, obtained from the Moshi instance at construction,
 * reads and writes both ids. Reading accepts the keys in either order and ignores unrelated keys.
 * It checks that both ids were seen only after endObject, so an object missing either key fails
 * after it has been fully consumed.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class BodyModel_TrainingCollectionCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.TrainingCollectionCard>() {
  /**
   * Index 0 is maleId and index 1 is femaleId, and the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maleId", "femaleId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maleId")

  override fun fromJson(reader: JsonReader): BodyModel.TrainingCollectionCard {
    var maleId: Int? = null
    var femaleId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maleId = intAdapter.fromJson(reader)
          if (maleId == null) {
            throw Util.unexpectedNull("maleId", "maleId", reader)
          }
        }
        1 -> {
          femaleId = intAdapter.fromJson(reader)
          if (femaleId == null) {
            throw Util.unexpectedNull("femaleId", "femaleId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both ids are absent the error names maleId. With
    // only maleId present, the femaleId check throws.
    return BodyModel.TrainingCollectionCard(
        maleId = maleId ?: throw Util.missingProperty("maleId", "maleId", reader),
        femaleId = femaleId ?: throw Util.missingProperty("femaleId", "femaleId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyModel.TrainingCollectionCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maleId")
    intAdapter.toJson(writer, value_.maleId)
    writer.name("femaleId")
    intAdapter.toJson(writer, value_.femaleId)
    writer.endObject()
  }

  /**
   * 54 = a 21-character prefix + a 32-character type name + ')'.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BodyModel.TrainingCollectionCard").append(')') }
}
