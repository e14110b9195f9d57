/*
 * Extension functions on ScaleActionHolder, one for each welcome-screen event. Each builds a new
 * step object over the holder and invokes it at once, so no step is kept between calls.
 */
package app.ui.compose2

import scale.viewstate.BelnoRexActionLambda
import scale.viewstate.BelnoRexConnectPreviewStep
import scale.viewstate.BelnoRexDispatchStep5
import scale.viewstate.BelnoRexDispatchStep6
import scale.viewstate.BelnoRexFirstToggleLambda
import scale.viewstate.BelnoRexSecondToggleLambda
import scale.viewstate.BelnoRexStepOneUpdate
import scale.viewstate.BelnoRexStepTwoUpdate
import scale.viewstate.BelnoRexSuspendFunction
import scale.viewstate.ScaleActionHolder

// The welcome scales screen's handlers as the view state mapper calls them; each runs the welcome
// step of scale.viewstate that dispatches its action.

internal suspend fun ScaleActionHolder.onWelcomeOnboardingShowed() = BelnoRexStepOneUpdate(this)()

internal suspend fun ScaleActionHolder.onWelcomeDontHaveScaleClicked() = BelnoRexStepTwoUpdate(this)()

internal suspend fun ScaleActionHolder.onWelcomeBackClicked() = BelnoRexSuspendFunction(this)()

internal suspend fun ScaleActionHolder.onWelcomeSkipClicked() = BelnoRexConnectPreviewStep(this)()

internal suspend fun ScaleActionHolder.onBelnoRexSetupClicked() = BelnoRexDispatchStep5(this)()

internal suspend fun ScaleActionHolder.onBluetoothEnableRequested() = BelnoRexDispatchStep6(this)()

internal suspend fun ScaleActionHolder.onLocationEnableRequested() = BelnoRexActionLambda(this)()

/**
 * The enabled result goes straight to the step, so the step alone decides what follows a granted
 * or refused Bluetooth request.
 */
internal suspend fun ScaleActionHolder.onBluetoothEnableResult(enabled: Boolean) = BelnoRexFirstToggleLambda(this)(enabled)

/**
 * Works like the Bluetooth result, passing the location outcome unchanged to its own step.
 */
internal suspend fun ScaleActionHolder.onLocationEnableResult(enabled: Boolean) = BelnoRexSecondToggleLambda(this)(enabled)
