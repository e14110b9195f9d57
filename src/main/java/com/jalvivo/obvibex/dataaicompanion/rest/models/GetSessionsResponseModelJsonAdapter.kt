package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Converts GetSessionsResponseModel to and from a JSON object with the keys sessions and
 * credentials. The sessions adapter is requested for a parameterized List type, so Moshi also
 * supplies the element adapter, and credentials uses a nullable adapter. On reading, sessions must
 * appear and be non-null, credentials stays null when it is absent or null, and unknown keys are
 * skipped.
 */
internal class GetSessionsResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSessionsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessions", "credentials")

  private val listOfSessionWithMetadataResponseModelAdapter:
      JsonAdapter<List<SessionWithMetadataResponseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SessionWithMetadataResponseModel::class.java), emptySet(), "sessions")

  private val sessionCredentialsResponseModelAdapter:
      JsonAdapter<SessionCredentialsResponseModel?> =
      moshi.adapter(SessionCredentialsResponseModel::class.java, emptySet(), "credentials")

  override fun fromJson(reader: JsonReader): GetSessionsResponseModel {
    var sessions: List<SessionWithMetadataResponseModel>? = null
    var credentials: SessionCredentialsResponseModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessions = listOfSessionWithMetadataResponseModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sessions", "sessions", reader)

        // There is no null check here, so a JSON null and a missing key both leave credentials
        // null.
        1 -> credentials = sessionCredentialsResponseModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the presence of sessions is enforced; an empty list is accepted.
    return GetSessionsResponseModel(
        sessions = sessions ?: throw Util.missingProperty("sessions", "sessions", reader),
        credentials = credentials
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSessionsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessions")
    listOfSessionWithMetadataResponseModelAdapter.toJson(writer, value_.sessions)
    // The credentials key is written in every case, and a null value is passed to the adapter as
    // it is.
    writer.name("credentials")
    sessionCredentialsResponseModelAdapter.toJson(writer, value_.credentials)
    writer.endObject()
  }

  /**
   * Capacity 46 equals 21 for the prefix, 24 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetSessionsResponseModel").append(')') }
}
