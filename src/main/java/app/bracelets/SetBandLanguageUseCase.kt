/*
 * Passes the locale from a SetBandLanguageRequest to the repository's setLocale and returns its
 * Result<Boolean> as it is.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetBandLanguageUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Boolean>, SetBandLanguageRequest>() {

    override suspend fun execute(parameter: SetBandLanguageRequest) = repository.setLocale(parameter.locale)

}
