/*
 * Adapts a REST consent store to the consent repository contract, returning a RequestResult from
 * each store call. Each method makes one store call and maps a success payload with the mapper (or
 * builds a OneTrustConsent directly). On an error it throws a ConsentException with that error's
 * message and code. The private catching helper turns that exception, or any other thrown error,
 * into a Failure.
 */
package app.di.provider

import usecase.Result as RequestResult
import consentsdata.ConsentsApiResult
import app.consents.store.ConsentsRestStore
import app.di.factory3.ConsentsMapper
import com.jalvivo.obvibex.domainconsents.repository.exception.ConsentException
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue
import consent2.ConsentInfo
import consent2.OneTrustConsent
import consents.ConsentRepository

internal class ConsentsRepositoryImpl(private val consentsRestStore: ConsentsRestStore, private val mapper: ConsentsMapper) :
    ConsentRepository {

    override suspend fun fetchConsent(type: ConsentType): RequestResult<ConsentInfo> =
        catching {
            // The Error branch throws instead of returning, so catching turns it into a Failure
            // that carries the message and code.
            when (val result = consentsRestStore.getConsentInfo(type)) {
                is ConsentsApiResult.Success -> mapper.mapInfo(result.data)
                is ConsentsApiResult.Error -> throw ConsentException(result.message, result.code)
            }
        }

    override suspend fun updateConsent(type: ConsentType, value: ConsentValue): RequestResult<ConsentInfo> =
        catching {
            // A successful send goes through mapConsent, not mapInfo as in the fetch methods.
            when (val result = consentsRestStore.sendConsent(type, value)) {
                is ConsentsApiResult.Success -> mapper.mapConsent(result.data)
                is ConsentsApiResult.Error -> throw ConsentException(result.message, result.code)
            }
        }

    override suspend fun fetchConsents(): RequestResult<List<ConsentInfo>> =
        catching {
            // Each item is mapped with mapInfo. An empty list gives a Success with an empty list,
            // and an exception from any single mapping fails the whole call.
            when (val result = consentsRestStore.getAllConsentsInfo()) {
                is ConsentsApiResult.Success -> result.data.map(mapper::mapInfo)
                is ConsentsApiResult.Error -> throw ConsentException(result.message, result.code)
            }
        }

    override suspend fun syncConsents(): RequestResult<OneTrustConsent> =
        catching {
            when (val result = consentsRestStore.getOneTrustConsent()) {
                is ConsentsApiResult.Success -> {
                    val model = result.data
                    // Only the token and identifier of the payload are kept, and no mapper is
                    // involved.
                    OneTrustConsent(model.token, model.identifier)
                }
                is ConsentsApiResult.Error -> throw ConsentException(result.message, result.code)
            }
        }

    // Runs the block and wraps its value or any thrown error into a RequestResult.
    private inline fun <T> catching(block: () -> T): RequestResult<T> =
        runCatching(block).fold(
            { RequestResult.Success(it) },
            { RequestResult.Failure(it) }
        )
}
