/*
 * Names two exercise progress modes, by video and by duration. Each constant repeats its wire
 * string in both @Json and value, so edit the two together.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import app.json.TypeAdapterBinding
import com.jalvivo.obvibex.networkcore.adapters.StringEnumJsonAdapter
import app.common.TextValue
import com.squareup.moshi.Json

@TypeAdapterBinding(
    StringEnumJsonAdapter::class
)
public enum class ExerciseProgressTypeModel(
  override val `value`: String,
) : TextValue {
  @Json(name = "by_video")
  BY_VIDEO("by_video"),
  @Json(name = "by_duration")
  BY_DURATION("by_duration"),
}
