package datasource

import app.diet2.Diet
import usecase.Result

/**
 * Loads the diet types; DietTypesMiddleware runs it through execute.
 */
abstract class DataSource {
    abstract suspend fun load(): Result<List<Diet>>

    suspend fun execute(): Result<List<Diet>> = load()
}
