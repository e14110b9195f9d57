package diets.repository

import app.diet2.Diet
import usecase.Result

/**
 * The diet types the back end offers. DietsRepositoryImpl answers getDietTypes; the data source
 * that wraps the repository calls load, the same request.
 */
interface DietsRepository {
    suspend fun getDietTypes(): Result<List<Diet>>

    suspend fun load(): Result<List<Diet>> = getDietTypes()
}
