/*
 * Converts a PromoOfferProductModel to and from a JSON object whose only required key is
 * "subscriptions". The array is handled by a list adapter that Moshi builds for
 * PromoOfferProductPropertiesModel elements. Unknown keys are ignored when reading.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PromoOfferProductModelJsonAdapter(moshi: Moshi) : JsonAdapter<PromoOfferProductModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

  /**
   * The parameterized type keeps the element type at runtime, which List::class.java alone would
   * lose to erasure. Moshi then resolves the element adapter from this same instance.
   */
  private val subscriptionsAdapter: JsonAdapter<List<PromoOfferProductPropertiesModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromoOfferProductPropertiesModel::class.java), emptySet(), "subscriptions")

  public override fun fromJson(reader: JsonReader): PromoOfferProductModel {
    var subscriptions: List<PromoOfferProductPropertiesModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws unexpectedNull. An empty array [] is accepted and gives an
        // empty list.
        0 -> subscriptions =
            subscriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions",
            "subscriptions", reader)
        -1 -> {
          // Any key other than "subscriptions" is dropped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {"other":1} ends the loop with subscriptions still null, so missingProperty is
    // thrown here.
    return PromoOfferProductModel(
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions",
            "subscriptions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromoOfferProductModel?) {
    // A null model throws here instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("PromoOfferProductModel")
      append(')')
    }
}
