/*
 * Enumerates twelve onboarding status values as constants with no fields or methods; the trailing
 * comma after the last one is legal Kotlin.
 */
package com.jalvivo.obvibex.onboarding.sections

enum class OnboardingStatus {
    INITIAL,
    SCREEN_CHANGED,
    MEASUREMENT_SYSTEM_CHANGED,
    VALIDATION_RESULT_CHANGED,
    USER_PARAMS_CHANGED,
    PURCHASE_INFO_CHANGED,
    USER_PARAMS_SENDING_STATUS_CHANGED,
    ORDER_DATA_LOADED,
    ORDER_DATA_LOADING,
    ORDER_DATA_LOADING_FAILED,
    PURCHASE_RETRY_TRIGGERED,
    NO_INTERNET_CONNECTION,
}
