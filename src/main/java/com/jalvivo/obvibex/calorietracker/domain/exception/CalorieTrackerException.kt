/*
 * Defines a closed set of calorie tracker failures, each with a message and an optional HTTP
 * status code. Subclasses with fixed messages also fix their status, using HttpURLConnection
 * constants or literal codes such as 422 and 429, or null. The other subclasses take both values
 * from the caller. Because the base class is sealed, a `when` over these failures can be
 * exhaustive.
 */
package com.jalvivo.obvibex.calorietracker.domain.exception

import java.net.HttpURLConnection

/**
 * statusCode is public so handlers can branch on it; it is null for GetDishesFailed and
 * ProductFromBarcodeNotFound, and for ProcessingFailed by default.
 */
sealed class CalorieTrackerException(message: String, val statusCode: Int?) : Throwable(message) {
    /**
     * isSyncing only appends a suffix: true gives "Calorie Tracker load dishes failed, while
     * syncing history".
     */
    class GetDishesFailed(isSyncing: Boolean = false) : CalorieTrackerException(
        "Calorie Tracker load dishes failed" + if (isSyncing) ", while syncing history" else "",
        statusCode = null
    )

    class SearchFailed(statusCode: Int?) : CalorieTrackerException(
        "Calorie Tracker search failed",
        statusCode = statusCode
    )

    /**
     * In the mask constructor, a null message falls back to the default text even when bit 1 is
     * clear. For example, defaults = 2, message "x" and statusCode 500 give message "x" and a null
     * status.
     */
    class ProcessingFailed(message: String = "Calorie Tracker response processing failed", statusCode: Int? = null) : CalorieTrackerException(
        message,
        statusCode = statusCode
    ) {
        // The repository's calls give the defaults to take as a mask first (1: message, 2: statusCode).
        constructor(defaults: Int, message: String?, statusCode: Int?) : this(
            if (defaults and 1 != 0 || message == null) "Calorie Tracker response processing failed" else message,
            if (defaults and 2 != 0) null else statusCode,
        )
    }

    class FoodScoreBadRequest : CalorieTrackerException(
        "Food score calculation failed because of incorrect request",
        statusCode = HttpURLConnection.HTTP_BAD_REQUEST
    )

    /**
     * 422 is written as a literal because HttpURLConnection has no constant for it.
     */
    class FoodScoreUnprocessableEntity : CalorieTrackerException(
        "Food score calculation failed because of unprocessable entity",
        statusCode = 422
    )

    class FoodScoreLoadingFailed(message: String, statusCode: Int?) : CalorieTrackerException(
        message,
        statusCode = statusCode
    )

    class FoodScoreServerError(message: String, statusCode: Int?) : CalorieTrackerException(
        message,
        statusCode = statusCode
    )

    class LoadSuggestionsFailed(message: String, statusCode: Int?) : CalorieTrackerException(
        message,
        statusCode = statusCode
    )

    class SyncChangesToRemoteFailed(message: String, statusCode: Int?) : CalorieTrackerException(
        message,
        statusCode = statusCode
    )

    class AddDishHistoryEntriesFailed(statusCode: Int?) : CalorieTrackerException(
        "Calorie Tracker add new dish history entries failed",
        statusCode = statusCode
    )

    class DeleteDishHistoryEntryFailed(message: String, statusCode: Int?) : CalorieTrackerException(
        message,
        statusCode = statusCode
    )

    class UpdateDishHistoryEntryFailed(message: String, statusCode: Int?) : CalorieTrackerException(
        message,
        statusCode = statusCode
    )

    class AiSearchTokenExpired : CalorieTrackerException(
        "AI scanner failed due to expired user token",
        statusCode = HttpURLConnection.HTTP_UNAUTHORIZED
    )

    /**
     * 429 is a literal for the same reason, since HttpURLConnection defines no constant for it.
     */
    class AiSearchTooManyRequests : CalorieTrackerException(
        "AI scanner failed because of too many server requests",
        statusCode = 429
    )

    class AiSearchServerError : CalorieTrackerException(
        "AI scanner failed because of server failure",
        statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR
    )

    class AiSearchEntityNotFound : CalorieTrackerException(
        "AI scanner failed to match the recognized meal with food database",
        statusCode = HttpURLConnection.HTTP_NOT_FOUND
    )

    /**
     * Unlike the other AiSearch cases, the message and status come from the caller.
     */
    class AiSearchEntityZeroCaloriesException(message: String,statusCode: Int?) : CalorieTrackerException(
        message,
        statusCode = statusCode

    )

    /**
     * This shares 422 with FoodScoreUnprocessableEntity, so a handler must match on the type, not
     * the status, to tell them apart.
     */
    class AiSearchNotRecognized : CalorieTrackerException(
        "AI scanner failed to recognize the meal",
        statusCode = 422
    )

    /**
     * With a null status, handlers that branch on statusCode must match this type directly.
     */
    class ProductFromBarcodeNotFound : CalorieTrackerException(
        "Failed to find food that matches the barcode",
        statusCode = null
    )
}
