/*
 * Reduces UserState by routing each UserAnalyticsEvent, by its type, to the reducer that owns one
 * slice of the state. The result is copied back into that slice, and every other slice is carried
 * over unchanged. The analytics-sent flag is handled inline rather than by a sub-reducer. Events
 * of no listed type give back the previous state.
 */
package profilesync

import agreement.AgreementAction
import agreement.AgreementReducer
import app.factories5.UserPropertiesReducer
import app.userauth.flow.AuthStateReducer
import app.userauth.flow.UserAuthAction
import fensaria.FensaRiaReducer
import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoAction
import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoReducer

class UserReducer(
    private val userPropertiesReducer: UserPropertiesReducer,
    private val fensaRiaReducer: FensaRiaReducer,
    private val agreementReducer: AgreementReducer,
    private val userSessionReducer: AuthStateReducer,
    private val profilePhotoReducer: NewPhotoReducer,
) : (UserState, UserAnalyticsEvent) -> UserState {

    /**
     * Each branch passes the previous value of its own slice, together with the action, to that
     * slice's reducer, then stores the result with copy.
     */
    override operator fun invoke(
        lastState: UserState,
        action: UserAnalyticsEvent,
    ): UserState {
        // Branches are tested from top to bottom. An event that matches more than one type is
        // handled only by the first matching branch.
        return when (action) {
            is UserPropertiesEvent -> {
                when (action) {
                    // Swaps in a new UserAnalyticsState with the sent flag set, which makes
                    // IsSyncReady report false. Any other fields of that state take their
                    // constructor defaults.
                    UserPropertiesEvent.UserPropertiesSent -> lastState.copy(
                        analyticsState = UserAnalyticsState(
                            userAnalyticsSent = true
                        )
                    )
                    // Clears the sent flag, so IsSyncReady can report true again once its other
                    // conditions hold.
                    UserPropertiesEvent.NeedToInvalidateUserProperties -> lastState.copy(
                        analyticsState = UserAnalyticsState(
                            userAnalyticsSent = false
                        )
                    )
                    else -> lastState
                }
            }

            is UserAction -> lastState.copy(
                userPropertiesState = userPropertiesReducer.reduce(
                    lastState.userPropertiesState,
                    action
                )
            )

            is UserAuthAction -> lastState.copy(
                userSessionState = userSessionReducer(
                    lastState.userSessionState,
                    action
                )
            )

            is AgreementAction -> lastState.copy(
                versionedAgreementState = agreementReducer(
                    lastState.versionedAgreementState,
                    action
                )
            )

            is MeasurementSystemChanged -> lastState.copy(
                measurementSystem = action.measurementSystem
            )

            is NewPhotoAction -> lastState.copy(
                profilePhotoState = profilePhotoReducer(
                    lastState.profilePhotoState,
                    action
                )
            )

            is FensaRiaInfoState -> lastState.copy(
                b2BPropertiesState = fensaRiaReducer.reduce(
                    lastState.b2BPropertiesState,
                    action
                )
            )

            else -> {
                // The same lastState instance is returned, not a copy.
                lastState
            }
        }
    }
}
