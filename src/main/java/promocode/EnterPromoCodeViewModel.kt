/*
 * Turns the global store's promo code state into the entry screen's view state and publishes it
 * through a state flow. A single collector started in init maps each global state. States without
 * a validation become DetailFailedState. A validation becomes a loaded state holding the entered
 * code, a validation state and four action flows built from viewStateMapper. Request errors are
 * sorted into invalid code, network and unknown errors, with messages taken from the error itself
 * or from string resources.
 */
package promocode

import actions.ActionFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeError
import com.jalvivo.workoutme.R
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException
import promo.state.PromoCodeState as GlobalPromoCodeState
import promo.state.RequestState
import app.chat.factory.GlobalStateMachine

class EnterPromoCodeViewModel(
    private val globalStore: GlobalStateMachine,
    private val viewStateMapper: CycleSettingsStore
) : ViewModel() {

    /**
     * Starts as DetailFailedState, so the screen renders nothing until the store reports a
     * validation.
     */
    private val mutableViewState: MutableStateFlow<EnterPromoCodeViewState> =
        MutableStateFlow(EnterPromoCodeViewState.DetailFailedState)
    val viewState = mutableViewState

    init {
        // Collected in viewModelScope, so mapping stops when the view model is cleared.
        viewModelScope.launch {
            // Each global state is mapped, consecutive results equal by equals are dropped, and
            // the rest are emitted into mutableViewState.
            globalStore.state
                .map {
                    when (val promoCodeState = it.promoCodeState) {
                        GlobalPromoCodeState.Initial,
                        is GlobalPromoCodeState.OfferAvailable -> EnterPromoCodeViewState.DetailFailedState
                        is GlobalPromoCodeState.Validation -> {
                            val enteredCode = promoCodeState.enteredCode
                            val requestState = promoCodeState.state
                            val validationState = when (requestState) {
                                // Idle enables continue only for codes of 5 to 50 characters, both
                                // ends included. "ABCD" (4) is disabled, "ABCDE" (5) is enabled,
                                // and a 51-character code is disabled again.
                                RequestState.Idle -> if (enteredCode.length in 5..50) {
                                    PromoCodeState.IdleEnabledState
                                } else {
                                    PromoCodeState.IdleDisabledState
                                }

                                RequestState.Loading -> PromoCodeState.LoadingState
                                is RequestState.Error -> {
                                    val errorState = requestState.error
                                    // Checked in order. A PromoCodeError keeps its own reason as
                                    // the message, and HTTP 404 or 422 use the localized invalid
                                    // code text. An unknown host is a network error, and any other
                                    // HTTP code or exception is an unknown error.
                                    val promoCodeError = when (errorState) {
                                        is PromoCodeError -> {
                                            val errorMessage = errorState.reason
                                            PromoCodeError2.InvalidCode(errorMessage)
                                        }

                                        is HttpException -> {
                                            val httpErrorMessage =
                                                when (errorState.code()) {
                                                    404, 422 ->
                                                        PromoCodeError2.InvalidCode(
                                                            viewStateMapper.stringResources.getString(R.string.enter_promo_code_invalid_error_v2)
                                                        )

                                                    else -> PromoCodeError2.UnknownError
                                                }
                                            httpErrorMessage
                                        }

                                        is UnknownHostException -> PromoCodeError2.NetworkError
                                        else -> PromoCodeError2.UnknownError
                                    }
                                    PromoCodeState.ErrorState(promoCodeError)
                                }
                            }
                            // The action flows are built anew for every mapped validation. The
                            // screen-shown and continue actions are given this promoCodeState,
                            // holding the code and request state current at mapping time.
                            EnterPromoCodeViewState.DetailLoadedState(
                                promoCode = enteredCode,
                                validationState = validationState,
                                onCloseClicked = ActionFlow(
                                    dependsOn = null,
                                    action = ChapterState(viewStateMapper, null)
                                ),
                                onPromoCodeChanged = ActionFlow(
                                    dependsOn = null,
                                    action = PromoCodeAction2(viewStateMapper, null)
                                ),
                                onScreenShown = ActionFlow(
                                    dependsOn = null,
                                    action = PromoCodeAction3(viewStateMapper, promoCodeState, null)
                                ),
                                onContinueClicked = ActionFlow(
                                    dependsOn = null,
                                    action = PromoCodeAction4(viewStateMapper, promoCodeState, null)
                                ),
                            )
                        }
                    }
                }
                .distinctUntilChanged()
                .collect { mutableViewState.emit(it) }
        }
    }
}
