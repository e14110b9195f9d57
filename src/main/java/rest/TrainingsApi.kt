/*
 * Retrofit interface for the trainings service. Every call is a suspend function returning
 * retrofit2.Response, so an HTTP error status comes back as a Response with its code and error
 * body instead of being thrown; callers must check isSuccessful before reading the body. Paths
 * have no leading slash, so Retrofit appends them to the base URL's own path. Path values are
 * URL-encoded when substituted, and list queries are sent as one repeated parameter per element.
 */
package rest

import com.jalvivo.obvibex.datatrainings.rest.models.collections.CollectionResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.history.EventResponse
import com.jalvivo.obvibex.datatrainings.rest.models.history.WorkoutFinishedEvent
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.FitnessWorkoutResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ProgramsResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WelneNixResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutRecommendationModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ProgramContentResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ProgramModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramsProgressResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.recommendation.ProgramRecommendationRequestModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutsResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.CreateProgressSessionRequestModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.CreateProgressSessionResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.PushProgramProgressRequestModel
import program.session.request.UpdateProgramSessionRequest
import retrofit2.http.PATCH
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The trainings service: programs, workouts, collections, daily recommendations and the
 * finished-workout events (TrainingsRemoteDataSource). Paths are read from the calls' names.
 * Internal: its collection and event models are.
 */
internal interface TrainingsApi {

    /**
     * A key is URL-encoded into one path segment, so a slash in it is encoded rather than
     * splitting the segment.
     */
    @GET("programs/{key}")
    suspend fun fetchProgramByKey(@Path("key") key: String): Response<ProgramModel>

    /**
     * Returns the same ProgramModel type as the by-key call, looked up by slug instead.
     */
    @GET("programs/slug/{slug}")
    suspend fun fetchProgramBySlug(@Path("slug") slug: String): Response<ProgramModel>

    @GET("workouts/fitness/{id}")
    suspend fun fetchWorkoutById(@Path("id") id: Int): Response<FitnessWorkoutResponseModel>

    /**
     * Returns the same progress model type as getPrograms, from a different path.
     */
    @GET("programs/activities/current")
    suspend fun fetchCurrentActivities(): Response<ProgramsProgressResponseModel>

    /**
     * The customer id goes into the path, and the request model is sent as the POST body.
     */
    @POST("customers/{customerId}/programs/recommendations")
    suspend fun fetchProgramRecommendations(
        @Path("customerId") customerId: String,
        @Body body: ProgramRecommendationRequestModel,
    ): Response<ProgramsResponseModel>

    /** The running workout (TrainingType.Mode.Running). */
    @GET("workouts/running/{id}")
    suspend fun fetchWorkoutStatus(@Path("id") id: Int): Response<WelneNixResponseModel>

    /**
     * Retrofit sends each element of ids as its own ids parameter, for example ids=3&ids=7 for [3,
     * 7]; an empty list adds no parameter at all.
     */
    @GET("programs/activities")
    suspend fun fetchActivitiesByIds(@Query("ids") ids: ArrayList<Int>): Response<ProgramContentResponseModel>

    /** The walking workout (TrainingType.Mode.Walking). */
    @GET("workouts/walking/{id}")
    suspend fun fetchProgramDetails(@Path("id") programId: Int): Response<WelneNixResponseModel>

    @GET("programs")
    suspend fun fetchAllPrograms(): Response<ProgramsResponseModel>

    /**
     * Sends the whole list of events as a single JSON array body in one request.
     */
    @POST("events/workout-finished")
    suspend fun sendWorkoutFinishedEvents(@Body events: List<WorkoutFinishedEvent>): Response<EventResponse>

    /**
     * ageGroup is required, so every call carries an age_group query parameter.
     */
    @GET("collections")
    suspend fun getCollections(@Query("age_group") ageGroup: String): Response<CollectionResponseModel>

    /**
     * The body is a bare list of recommendations, with no wrapper model.
     */
    @GET("workouts/recommendations/daily")
    suspend fun getDailyWorkouts(): Response<List<WorkoutRecommendationModel>>

    // The program progress calls (TrainingsProgressRestStore).
    @GET("workouts")
    suspend fun getWorkouts(@Query("ids") ids: List<Int>, @Query("page") page: Int): Response<WorkoutsResponseModel>

    @GET("programs/progress")
    suspend fun getPrograms(): Response<ProgramsProgressResponseModel>

    /**
     * Response<Unit> means the response body is not read into a model, so the caller judges the
     * outcome from the status alone.
     */
    @POST("programs/{key}/progress")
    suspend fun pushProgramProgress(@Path("key") key: String, @Body dto: PushProgramProgressRequestModel): Response<Unit>

    /**
     * Both path values are substituted by annotation name, and the PATCH body is the update
     * request.
     */
    @PATCH("programs/{programId}/sessions/{sessionId}")
    suspend fun updateProgressSession(
        @Path("programId") programId: String,
        @Path("sessionId") sessionId: String,
        @Body request: UpdateProgramSessionRequest,
    ): Response<Unit>

    /**
     * Unlike the session update, this call returns a response model for the created session.
     */
    @POST("programs/{programId}/sessions")
    suspend fun createProgressSession(
        @Path("programId") programId: String,
        @Body request: CreateProgressSessionRequestModel,
    ): Response<CreateProgressSessionResponseModel>
}
