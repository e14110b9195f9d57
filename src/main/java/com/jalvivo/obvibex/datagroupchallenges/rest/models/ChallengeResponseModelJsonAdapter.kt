/*
 * Converts JSON challenge details to and from ChallengeResponseModel with Moshi. fromJson matches
 * each key against options, delegates the value to a child adapter built once from the shared
 * Moshi instance, and collects the results in nullable locals. Only after the whole object is read
 * does it check that the nine required fields arrived. toJson writes the ten keys back in a fixed
 * order using the same adapters.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ChallengeResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeResponseModel>() {
  /**
   * selectName returns the index of the matched key in this list, and fromJson's branches 0 to 9
   * rely on that order, so adding or moving a key requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "preview_image_url", "cover_image_url", "tags", "activities", "days", "benefits", "reviews")

  /**
   * Shared by all five string fields: id, title, description, preview_image_url and
   * cover_image_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val tagListAdapter: JsonAdapter<List<TagModel>> =
      moshi.adapter(newParameterizedType(List::class.java, TagModel::class.java), emptySet(), "tags")

  /**
   * newParameterizedType builds the List<ChallengeActivityModel> type, so Moshi returns a list
   * adapter that parses each element with the element type's adapter; tags, days and reviews get
   * their lists the same way.
   */
  private val activityListAdapter: JsonAdapter<List<ChallengeActivityModel>> =
      moshi.adapter(newParameterizedType(List::class.java, ChallengeActivityModel::class.java), emptySet(), "activities")

  private val dayListAdapter: JsonAdapter<List<ChallengeDayModel>> =
      moshi.adapter(newParameterizedType(List::class.java, ChallengeDayModel::class.java), emptySet(), "days")

  private val benefitsAdapter: JsonAdapter<BenefitsModel> =
      moshi.adapter(BenefitsModel::class.java, emptySet(), "benefits")

  private val reviewListAdapter: JsonAdapter<List<ReviewModel>> =
      moshi.adapter(newParameterizedType(List::class.java, ReviewModel::class.java), emptySet(), "reviews")

  override fun fromJson(reader: JsonReader): ChallengeResponseModel {
    // All locals start null, which marks a key as not yet seen; if a key appears twice, its last
    // value wins.
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var previewImageUrl: String? = null
    var coverImageUrl: String? = null
    var tags: List<TagModel>? = null
    var activities: List<ChallengeActivityModel>? = null
    var days: List<ChallengeDayModel>? = null
    var benefits: BenefitsModel? = null
    var reviews: List<ReviewModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 ->
            title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        2 ->
            description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
        3 ->
            previewImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("previewImageUrl",
                "preview_image_url", reader)
        4 ->
            coverImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("coverImageUrl",
                "cover_image_url", reader)
        5 ->
            tags = tagListAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags", reader)
        6 ->
            activities = activityListAdapter.fromJson(reader) ?: throw unexpectedNull("activities", "activities", reader)
        7 ->
            days = dayListAdapter.fromJson(reader) ?: throw unexpectedNull("days", "days", reader)
        // benefits is the only optional field here: a null or absent value is kept as null and
        // passed to the model.
        8 ->
            benefits = benefitsAdapter.fromJson(reader)
        9 ->
            reviews = reviewListAdapter.fromJson(reader) ?: throw unexpectedNull("reviews", "reviews", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, nested structures included, so keys unknown to
          // options are ignored without losing position in the stream.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so only the first missing key is reported; an object lacking
    // both description and days fails on description.
    if (id == null) {
      throw missingProperty("id", "id", reader)
    }
    if (title == null) {
      throw missingProperty("title", "title", reader)
    }
    if (description == null) {
      throw missingProperty("description", "description", reader)
    }
    if (previewImageUrl == null) {
      throw missingProperty("previewImageUrl", "preview_image_url", reader)
    }
    if (coverImageUrl == null) {
      throw missingProperty("coverImageUrl", "cover_image_url", reader)
    }
    if (tags == null) {
      throw missingProperty("tags", "tags", reader)
    }
    if (activities == null) {
      throw missingProperty("activities", "activities", reader)
    }
    if (days == null) {
      throw missingProperty("days", "days", reader)
    }
    // reviews is required even though it is a list: an empty array passes, but an absent key
    // throws here.
    if (reviews == null) {
      throw missingProperty("reviews", "reviews", reader)
    }
    return ChallengeResponseModel(
        id = id,
        title = title,
        description = description,
        previewImageUrl = previewImageUrl,
        coverImageUrl = coverImageUrl,
        tags = tags,
        activities = activities,
        days = days,
        benefits = benefits,
        reviews = reviews
    )
  }

  /**
   * A null model throws instead of becoming JSON null; the nullSafe wrapper named in the message
   * is the way to allow null.
   */
  override fun toJson(writer: JsonWriter, value: ChallengeResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("preview_image_url")
    stringAdapter.toJson(writer, value.previewImageUrl)
    writer.name("cover_image_url")
    stringAdapter.toJson(writer, value.coverImageUrl)
    writer.name("tags")
    tagListAdapter.toJson(writer, value.tags)
    writer.name("activities")
    activityListAdapter.toJson(writer, value.activities)
    writer.name("days")
    dayListAdapter.toJson(writer, value.days)
    // benefits may be null; its adapter receives that null directly, unlike the required fields,
    // which are non-null by type.
    writer.name("benefits")
    benefitsAdapter.toJson(writer, value.benefits)
    writer.name("reviews")
    reviewListAdapter.toJson(writer, value.reviews)
    writer.endObject()
  }

  /**
   * A capacity of 44 fits exactly: 21 characters for "GeneratedJsonAdapter(", 22 for the model
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChallengeResponseModel").append(')') }
}
