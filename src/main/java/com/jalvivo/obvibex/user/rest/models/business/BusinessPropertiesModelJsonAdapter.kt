/*
 * Converts BusinessPropertiesModel to and from a JSON object whose status and company values are
 * decoded by their own adapters, obtained from Moshi when this adapter is built. fromJson reads
 * the fields in any order and skips unknown names. It rejects explicit nulls and requires both
 * fields once the object closes. toJson writes status first, then company.
 */
package com.jalvivo.obvibex.user.rest.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class BusinessPropertiesModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessPropertiesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "company")

  private val statusAdapter: JsonAdapter<BusinessAccountStatusModel> =
      moshi.adapter(BusinessAccountStatusModel::class.java, emptySet(), "status")

  /**
   * Company parsing is delegated, so the nested object's own required fields are enforced by that
   * adapter, not here.
   */
  private val companyAdapter: JsonAdapter<BusinessCompanyModel> =
      moshi.adapter(BusinessCompanyModel::class.java, emptySet(), "company")

  override fun fromJson(reader: JsonReader): BusinessPropertiesModel {
    var status: BusinessAccountStatusModel? = null
    var company: BusinessCompanyModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // A company key that is present but null throws unexpectedNull; a key that never appears
        // throws missingProperty after the loop.
        1 -> company = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
            "company", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusinessPropertiesModel(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        company = company ?: throw Util.missingProperty("company", "company", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BusinessPropertiesModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("company")
    companyAdapter.toJson(writer, value_.company)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "BusinessPropertiesModel" + ")"
}
