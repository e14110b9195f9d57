package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.recommendation

import com.squareup.moshi.JsonClass

/**
 * The body of the program recommendations request (TrainingsApi.fetchProgramRecommendations).
 * Nothing in the files gives its fields.
 */
@JsonClass(generateAdapter = false)
class ProgramRecommendationRequestModel
