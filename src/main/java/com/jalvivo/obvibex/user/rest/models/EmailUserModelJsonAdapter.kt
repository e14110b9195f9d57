/*
 * Converts EmailUserModel to and from a JSON object with Moshi, mapping user_properties,
 * email_account and b2b_account to nested models. Each nested value is parsed by a Moshi adapter
 * for its model class, looked up once at construction. Reading gathers the three values into
 * nullable locals and ignores unknown keys. It then requires all three, so a response without
 * b2b_account cannot be parsed by this adapter. Writing emits all three keys in a fixed order.
 */
package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.user.rest.models.business.BusinessAccountModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class EmailUserModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailUserModel>() {

    /**
     * The when branches 0 to 2 in fromJson match this order, so keys and branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_properties",
        "email_account",
        "b2b_account"
    )

    /**
     * The third argument is the Kotlin property name, which Moshi attaches to this adapter lookup.
     */
    private val userPropertiesAdapter: JsonAdapter<UserPropertiesModel> =
        moshi.adapter(
            UserPropertiesModel::class.java,
            emptySet(),
            "userProperties"
        )

    private val emailAccountAdapter: JsonAdapter<EmailAccountModel> =
        moshi.adapter(EmailAccountModel::class.java, emptySet(), "emailAccount")

    private val businessAccountAdapter: JsonAdapter<BusinessAccountModel> =
        moshi.adapter(BusinessAccountModel::class.java, emptySet(), "businessAccount")

    override fun fromJson(reader: JsonReader): EmailUserModel {
        reader.beginObject()

        var userProperties: UserPropertiesModel? = null
        var emailAccount: EmailAccountModel? = null
        var businessAccount: BusinessAccountModel? = null

        while (reader.hasNext()) {
            // -1 means the key is not in options; a repeated known key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                // A JSON null for a present key fails here with unexpectedNull instead of being
                // treated as absent.
                0 -> userProperties = userPropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userProperties",
                    "user_properties",
                    reader
                )
                1 -> emailAccount = emailAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailAccount",
                    "email_account",
                    reader
                )
                2 -> businessAccount = businessAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "businessAccount",
                    "b2b_account",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave the reader on the value, and the next
                    // selectName would then be out of place.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so with both email_account and b2b_account missing, the
        // error names email_account.
        return EmailUserModel(
            userProperties = userProperties ?: throw Util.missingProperty(
                "userProperties",
                "user_properties",
                reader
            ),
            emailAccount = emailAccount ?: throw Util.missingProperty(
                "emailAccount",
                "email_account",
                reader
            ),
            businessAccount = businessAccount ?: throw Util.missingProperty(
                "businessAccount",
                "b2b_account",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailUserModel?) {
        // Null output is refused outright; nothing has been written to the writer when this
        // throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_properties")
        userPropertiesAdapter.toJson(writer, value_.userProperties)
        writer.name("email_account")
        emailAccountAdapter.toJson(writer, value_.emailAccount)
        writer.name("b2b_account")
        // b2b_account is always written, because the model is built only with a non-null business
        // account.
        businessAccountAdapter.toJson(writer, value_.businessAccount)
        writer.endObject()
    }

    /**
     * 36 equals the length of "GeneratedJsonAdapter(EmailUserModel)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EmailUserModel").append(')')
    }
}
