/*
 * Converts ValidationErrors to and from JSON whose dotted keys are matched as whole names, not as
 * paths. Reading records in a bit mask which of the two keys were seen. When both were seen it
 * calls the constructor directly; otherwise it calls the Kotlin synthetic constructor, which
 * applies the declared defaults. That constructor is looked up by reflection the first time it is
 * needed and then cached on the adapter.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ValidationErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidationErrors>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("verification_check.code", "verification_check.phone_number")

  private val listOfStringAdapter: JsonAdapter<List<String?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "verificationCheckCode")

  @Volatile
  private var constructorRef: Constructor<ValidationErrors>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ValidationErrors").append(')') }

  public override fun fromJson(reader: JsonReader): ValidationErrors {
    var verificationCheckCode: List<String?>? = null
    var verificationCheckPhoneNumber: List<String?>? = null
    // -1 has every bit set. Each key that is found clears its own bit (code is bit 0, phone_number
    // is bit 1), so any bit still set marks a parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          verificationCheckCode = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          verificationCheckPhoneNumber = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with the two low bits cleared, which means both keys appeared. If only code
    // is present the mask is 0xfffffffe: bit 1 is still set, so the path below runs and the phone
    // number list takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ValidationErrors(
          verificationCheckCode = verificationCheckCode,
          verificationCheckPhoneNumber = verificationCheckPhoneNumber
      )
    }
    // The lookup matches the two lists, the int mask and the DefaultConstructorMarker, and null is
    // passed for the marker. The result is kept in a volatile field; calls that run at the same
    // moment on first use may each do the lookup.
    val localConstructor: Constructor<ValidationErrors> = this.constructorRef ?:
        ValidationErrors::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        verificationCheckCode,
        verificationCheckPhoneNumber,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ValidationErrors?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verification_check.code")
    listOfStringAdapter.toJson(writer, `value`.verificationCheckCode)
    writer.name("verification_check.phone_number")
    listOfStringAdapter.toJson(writer, `value`.verificationCheckPhoneNumber)
    writer.endObject()
  }
}
