/*
 * Reads and writes EmailAuthRequestModel as a JSON object whose device key holds a
 * DeviceRequestModel and whose email_account key holds a CreateEmailAccountModel. The Kotlin
 * property createEmailAccount differs from its JSON key, so error messages name both. fromJson
 * loops over the keys, skips unknown ones and builds the model only once both values are known.
 * toJson writes device and then email_account.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.jalvivo.obvibex.user.rest.models.CreateEmailAccountModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EmailAuthRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmailAuthRequestModel>() {
    /**
     * Index 0 is device and 1 is email_account, which the when in fromJson depends on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device", "email_account")

    private val deviceAdapter: JsonAdapter<DeviceRequestModel> = moshi.adapter(DeviceRequestModel::class.java,
        emptySet(), "device")

    private val createEmailAccountAdapter: JsonAdapter<CreateEmailAccountModel> = moshi.adapter(CreateEmailAccountModel::class.java,
        emptySet(), "createEmailAccount")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EmailAuthRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): EmailAuthRequestModel {
        var device: DeviceRequestModel? = null
        var createEmailAccount: CreateEmailAccountModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> device = deviceAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                // A null here throws at once, so a later non-null duplicate of email_account
                // cannot rescue it.
                1 -> createEmailAccount = createEmailAccountAdapter.fromJson(reader) ?: throw unexpectedNull("createEmailAccount", "email_account", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only device throws missingProperty naming
        // createEmailAccount and email_account.
        return EmailAuthRequestModel(
            device = device ?: throw missingProperty("device", "device", reader),
            createEmailAccount = createEmailAccount ?: throw missingProperty("createEmailAccount", "email_account", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EmailAuthRequestModel?) {
        if (value == null) {
            // A null model is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value.device)
        writer.name("email_account")
        createEmailAccountAdapter.toJson(writer, value.createEmailAccount)
        writer.endObject()
    }
}
