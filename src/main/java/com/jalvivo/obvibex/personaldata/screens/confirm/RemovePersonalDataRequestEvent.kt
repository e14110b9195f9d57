package com.jalvivo.obvibex.personaldata.screens.confirm

/**
 * The removal request sheet's button clicks, handed to its view model's sendEvent.
 */
sealed interface RemovePersonalDataRequestEvent

data object OnCancelButtonClick : RemovePersonalDataRequestEvent

data object OnOkButtonClick : RemovePersonalDataRequestEvent

data object OnResendButtonClick : RemovePersonalDataRequestEvent
