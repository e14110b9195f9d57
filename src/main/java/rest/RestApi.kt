package rest

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ProgramContentResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The workout activities service (TrainingsRemoteDataSource.fetchWorkoutActivities). The path is
 * read from the call's name.
 */
interface RestApi {

    @GET("workout-activities")
    suspend fun fetchWorkoutActivities(@Query("ids") ids: ArrayList<Int>): Response<ProgramContentResponseModel>
}
