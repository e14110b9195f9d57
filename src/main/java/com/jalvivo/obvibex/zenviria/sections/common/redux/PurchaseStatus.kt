/*
 * Lists eleven purchase status constants, split by blank lines into six groups, from INITIAL
 * through payment steps to NO_INTERNET_CONNECTION.
 */
package com.jalvivo.obvibex.zenviria.sections.common.redux

enum class PurchaseStatus {

    INITIAL,
    INFO_UPDATED,

    DOWNGRADE_DATA_LOADED,

    ORDER_DATA_LOADED,
    ORDER_DATA_LOADING_FAILED,

    UPSELL_INFO_LOADED,
    UPSELL_INFO_UPDATED,

    PURCHASE_RETRY_TRIGGERED,
    PAYMENT_PROCESS_STARTED,
    PAYMENT_PROCESS_CANCELED,

    NO_INTERNET_CONNECTION
}
