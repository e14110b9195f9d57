/*
 * Reads and writes a PromoOfferModel as a JSON object with "type" and "product" fields. Each
 * field's value is handed to its own adapter, obtained from the Moshi instance at construction.
 * Both fields are required, and unknown keys are skipped.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PromoOfferModelJsonAdapter(moshi: Moshi) : JsonAdapter<PromoOfferModel>() {
  /**
   * The order here sets the indexes that selectName returns: "type" gives 0, "product" gives 1,
   * and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "product")

  private val typeAdapter: JsonAdapter<PromoOfferTypeModel> = moshi.adapter(PromoOfferTypeModel::class.java,
      emptySet(), "type")

  private val productAdapter: JsonAdapter<PromoOfferProductModel> =
      moshi.adapter(PromoOfferProductModel::class.java, emptySet(), "product")

  public override fun fromJson(reader: JsonReader): PromoOfferModel {
    var type: PromoOfferTypeModel? = null
    var product: PromoOfferProductModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a field throws unexpectedNull at once. An absent field is only caught
        // after the loop.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        -1 -> {
          // The whole value is skipped, nested objects included, so the reader stays on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field whose key never appeared throws missingProperty. If a key repeats, the last value
    // wins because each read overwrites the variable.
    return PromoOfferModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromoOfferModel?) {
    // A null model is rejected here. Nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("PromoOfferModel")
      append(')')
    }
}
