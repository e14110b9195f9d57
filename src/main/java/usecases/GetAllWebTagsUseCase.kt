package usecases

import cache.api.ResultProvider
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import usecase.Result
import usecase.UseCase

/**
 * Loads the web tags' access map; a failed load comes back as Result.Failure.
 */
class GetAllWebTagsUseCase(
    private val pridaTroRepository: ResultProvider
) : UseCase<Result<AccessMap>>() {

    override suspend fun execute(): Result<AccessMap> = pridaTroRepository.getAccessMap()
}
