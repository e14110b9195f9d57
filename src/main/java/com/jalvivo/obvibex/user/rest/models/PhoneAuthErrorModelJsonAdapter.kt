/*
 * Converts PhoneAuthErrorModel to and from JSON while honoring the default value of
 * validationErrors. fromJson records in a bit mask which defaulted parameters it has seen. If all
 * of them were seen, it calls the constructor directly. Otherwise it reflectively calls the Kotlin
 * defaults constructor and caches that constructor in constructorRef. toJson always writes both
 * keys.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PhoneAuthErrorModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneAuthErrorModel>() {
  private val options: JsonReader.Options =
        JsonReader.Options.of("message", "validationErrors")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "message")

    private val validationErrorsAdapter: JsonAdapter<ValidationErrors?> = moshi.adapter(ValidationErrors::class.java, emptySet(), "validationErrors")

    /**
     * Volatile, so a constructor looked up on one thread is visible to other threads; a race at
     * most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PhoneAuthErrorModel>? = null

    override fun fromJson(reader: JsonReader): PhoneAuthErrorModel {
        var message: String? = null
        var validationErrors: ValidationErrors? = null

        reader.beginObject()
        // All bits set means every defaulted parameter is still missing; bit 1 stands for
        // validationErrors.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)

                1 -> {
                    validationErrors = validationErrorsAdapter.fromJson(reader)
                    // Clearing bit 1 (the mask becomes 0xFFFFFFFD, which is -3) marks
                    // validationErrors as supplied, even when its JSON value was null.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"message":"m","validationErrors":null} leaves the mask at -3, so the
        // direct path runs. With {"message":"m"} the mask stays -1, and the reflective path lets
        // the default apply.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PhoneAuthErrorModel(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                validationErrors = validationErrors
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                PhoneAuthErrorModel::class.java.getDeclaredConstructor(String::class.java,
                    ValidationErrors::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the defaults constructor's signature: the values, the mask that
            // says which defaults to use, and a null marker.
            return localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                validationErrors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PhoneAuthErrorModel?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("message")
      messageAdapter.toJson(writer, value.message)
      writer.name("validationErrors")
      validationErrorsAdapter.toJson(writer, value.validationErrors)
      writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(PhoneAuthErrorModel)") }
}
