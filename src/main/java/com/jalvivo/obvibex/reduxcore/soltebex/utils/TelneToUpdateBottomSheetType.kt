/*
 * Declares two bottom sheet type constants: ERROR_TYPE first, OFFER_TYPE second.
 */
package com.jalvivo.obvibex.reduxcore.soltebex.utils

enum class TelneToUpdateBottomSheetType {
    ERROR_TYPE, OFFER_TYPE
}
