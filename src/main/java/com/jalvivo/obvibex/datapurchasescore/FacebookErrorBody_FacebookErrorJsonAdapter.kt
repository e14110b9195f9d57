/*
 * Maps the inner error object to and from FacebookErrorBody.FacebookError. fromJson fills five
 * nullable locals from the names in options, skipping unknown names, and builds the object only
 * after the closing brace is read. toJson always writes all five keys in the same order and passes
 * any null values on to the adapters.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class FacebookErrorBody_FacebookErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacebookErrorBody.FacebookError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "type", "code",
      "error_subcode", "is_transient")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The boxed Int type lets a JSON null come back as null instead of failing, and this one adapter
   * serves both code and error_subcode.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTransient")

  public override fun fromJson(reader: JsonReader): FacebookErrorBody.FacebookError {
    var message: String? = null
    var type: String? = null
    var code: Int? = null
    var errorSubcode: Int? = null
    var isTransient: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of names in options, so branch 3 is "error_subcode",
      // stored as errorSubcode; reordering options without changing the branches would put values
      // in the wrong fields.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        2 -> code = integerAdapter.fromJson(reader)
        3 -> errorSubcode = integerAdapter.fromJson(reader)
        4 -> isTransient = booleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing from the input stays null here, since every constructor argument is
    // nullable.
    return FacebookErrorBody.FacebookError(
        message = message,
        type = type,
        code = code,
        errorSubcode = errorSubcode,
        isTransient = isTransient
    )
  }

  public override fun toJson(writer: JsonWriter, value: FacebookErrorBody.FacebookError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("code")
    integerAdapter.toJson(writer, value.code)
    writer.name("error_subcode")
    integerAdapter.toJson(writer, value.errorSubcode)
    writer.name("is_transient")
    booleanAdapter.toJson(writer, value.isTransient)
    writer.endObject()
  }

  /**
   * 53 is 21 characters for "GeneratedJsonAdapter(", plus 31 for the nested type name, plus 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FacebookErrorBody.FacebookError").append(')')
    }
}
