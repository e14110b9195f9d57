package com.jalvivo.obvibex.personaldata.screens.confirm

import app.personaldata.di.RemoveAllDialogProps

/**
 * What the removal request sheet shows: the confirmation (with its texts once the user category
 * is known), the request on its way, the request done, or a request the back end refused.
 */
sealed class RequestState {
    data class Initial(val props: RemoveAllDialogProps? = null) : RequestState()
    data object Loading : RequestState()
    data object Completed : RequestState()
    data object ForbiddenError : RequestState()
}
