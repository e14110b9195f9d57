/*
 * Keeps a user's agreement acceptance in step between a local database table and a REST API, and
 * turns HTTP status codes into VersionedAgreementException subtypes. Local reads go straight
 * through agreementDao, while stored entities are handed to userLocalStore.replaceUsers after
 * agreementMapper builds them. readUser first re-posts a stored acceptance whose sent flag is
 * false, then asks the server for its copy. writeUser stores the acceptance locally before posting
 * it. Times are kept as epoch seconds and become OffsetDateTime values with
 * timeProvider.zoneOffset when a request is built.
 */
package app.user.repository

import app.domain.model.TimeProvider
import app.domain.model.zoneOffset
import app.database.entities2.AgreementEntity
import app.ui.model.ScreenItem
import app.user.di.UserLocalStore
import app.user.rest.RestApiHolder
import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import com.jalvivo.obvibex.domainuser.models.exceptions.VersionedAgreementException
import com.jalvivo.obvibex.user.rest.models.request.AcceptAgreementRequestModel
import com.jalvivo.obvibex.user.rest.models.request.MetaData
import app.model.factory.AgreementMapper
import usecase.Result as RequestResult
import user.AgreementAcceptance
import user.AgreementState
import user.request.AcceptAgreementRequest
import userfiles.UserCacheStore
import java.net.HttpURLConnection
import java.time.Instant
import java.time.OffsetDateTime

internal class AgreementRepositoryImpl(
    private val agreementsRestStore: RestApiHolder,
    private val userLocalStore: UserLocalStore,
    private val agreementMapper: AgreementMapper,
    private val timeProvider: TimeProvider,
    private val deviceManager: ScreenItem
) : UserCacheStore {

    /**
     * Reports local state only: a stored row becomes Accepted with its stored time, and no row
     * becomes NotAccepted. Any exception from the DAO is caught by runCatching and returned as
     * Failure instead of being thrown.
     */
    override suspend fun clearUser(): RequestResult<AgreementAcceptance> = runCatching {
        userLocalStore.database.agreementDao().getAgreement()?.let { AgreementAcceptance.Accepted(it.time) }
            ?: AgreementAcceptance.NotAccepted
    }.fold(
        onSuccess = { RequestResult.Success(it) },
        onFailure = { RequestResult.Failure(it) }
    )

    override suspend fun readUser(): AgreementState {
        // A locally stored agreement that was not yet sent is submitted before asking the server.
        val localResponse = userLocalStore.database.agreementDao().getAgreement()
        // If the post below is not successful, nothing is changed locally and control falls
        // through to the server query, so a later call tries the post again.
        if (localResponse != null && !localResponse.sent) {
            // The stored time is in epoch seconds, so 0 with an offset of +02:00 becomes
            // 1970-01-01T02:00+02:00.
            val time = OffsetDateTime.ofInstant(
                Instant.ofEpochSecond(localResponse.time),
                timeProvider.zoneOffset
            )
            val agreementPlace = AgreementPlace.INITIAL_AGREEMENT.title
            val model = AcceptAgreementRequestModel(
                agreedAt = time,
                meta = MetaData(agreementPlace, deviceManager.imageUrl, "android")
            )
            // readUser has no runCatching, so an exception from this call reaches the caller.
            val response = agreementsRestStore.restApi.acceptAgreement(model)
            if (response.isSuccessful) {
                // Keeps the same id and time but sets sent to true, so later calls skip the
                // re-post.
                userLocalStore.replaceUsers(
                    AgreementEntity(
                        id = localResponse.id,
                        time = localResponse.time,
                        sent = true
                    )
                )
                // On a successful re-post the local row is returned and the server is not queried.
                return AgreementState.AgreementFresh(
                    agreementMapper.toAcceptance(localResponse)
                )
            }
        }

        val queryResponse = agreementsRestStore.restApi.getAgreement()
        when (queryResponse.code()) {
            // A 204 means the server holds no agreement, which is reported as expired while the
            // local row is left as it is.
            HttpURLConnection.HTTP_NO_CONTENT -> {
                return AgreementState.AgreementExpired
            }
            HttpURLConnection.HTTP_OK -> {
                // A 200 without a body makes requireNotNull throw, and nothing in readUser catches
                // it.
                val agreement = agreementMapper.toAgreement(
                    requireNotNull(queryResponse.body()),
                    timeProvider.zoneOffset
                )
                userLocalStore.replaceUsers(agreement)
                return AgreementState.AgreementFresh(
                    agreementMapper.toAcceptance(agreement)
                )
            }
            else -> {
                // If errorBody is null, toString on the null gives the text "null", so the message
                // is never null.
                val message = queryResponse.errorBody()?.string().toString()
                return AgreementState.AgreementError(
                    when (queryResponse.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            VersionedAgreementException.NotAuthorizedException(message)
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            VersionedAgreementException.AgreementNotFoundException(message)
                        }
                        UNPROCESSABLE_ENTITY -> {
                            VersionedAgreementException.DataValidationException(message)
                        }
                        in 500..599 -> {
                            VersionedAgreementException.ServerInternalException(message)
                        }
                        else -> VersionedAgreementException.UnprocessableStatusException(message)
                    }
                )
            }
        }
    }

    override suspend fun writeUser(writeParameter: AcceptAgreementRequest): RequestResult<Unit> = runCatching {
        // The local write comes before the network call, so the acceptance stays stored even when
        // the post fails or throws.
        userLocalStore.replaceUsers(
            agreementMapper.toEntity(writeParameter)
        )
        val agreedAt = OffsetDateTime.ofInstant(
            Instant.ofEpochSecond(writeParameter.timeInSeconds),
            timeProvider.zoneOffset
        )
        val model = AcceptAgreementRequestModel(
            agreedAt = agreedAt,
            meta = MetaData(
                agreementPlace = writeParameter.agreementPlace.title,
                appVersion = deviceManager.imageUrl,
                device = "android"
            )
        )
        val response = agreementsRestStore.restApi.acceptAgreement(model)
        // Only 201 counts as success here, so a 200 reply would fall to the error branch and end
        // as UnprocessableStatusException.
        when (response.code()) {
            HttpURLConnection.HTTP_CREATED -> {
                val acceptedAgreement = agreementMapper.toAgreement(
                    requireNotNull(response.body()),
                    timeProvider.zoneOffset
                )
                // The entity built from the server's reply is stored after the one written at the
                // start.
                userLocalStore.replaceUsers(acceptedAgreement)
                // Leaves runCatching with Unit, which fold then wraps in Success.
                return@runCatching
            }
            else -> {
                val message = response.errorBody()?.string().toString()
                // The surrounding runCatching catches this throw, so writeUser returns Failure for
                // HTTP errors instead of throwing.
                throw when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        VersionedAgreementException.InvalidFormatException(message)
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        VersionedAgreementException.NotAuthorizedException(message)
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        VersionedAgreementException.AgreementNotFoundException(message)
                    }
                    TOO_MANY_REQUESTS -> {
                        VersionedAgreementException.TooManyRequestsException(message)
                    }
                    HttpURLConnection.HTTP_CONFLICT -> {
                        VersionedAgreementException.AnotherActionInProgressException(message)
                    }
                    UNPROCESSABLE_ENTITY -> {
                        VersionedAgreementException.DataValidationException(message)
                    }
                    in 500..599 -> {
                        VersionedAgreementException.ServerInternalException(message)
                    }
                    else -> VersionedAgreementException.UnprocessableStatusException(message)
                }
            }
        }
    }.fold(
        onSuccess = { RequestResult.Success(it) },
        onFailure = { RequestResult.Failure(it) }
    )

    /**
     * Deletes every agreement row through the DAO, including any whose sent flag is false.
     */
    override suspend fun deleteUser() {
        userLocalStore.database.agreementDao().deleteAll()
    }

    private companion object {
        /**
         * Holds status codes 422 and 429, which the when branches above match alongside the
         * HttpURLConnection constants.
         */
        const val UNPROCESSABLE_ENTITY = 422
        const val TOO_MANY_REQUESTS = 429
    }
}
