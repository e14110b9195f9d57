package app.scale

import app.scale.state.ScaleEntryPoint
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource

/**
 * Every field has a default, so ScaleState() is idle, disconnected, Default mode, no measurements.
 */
data class ScaleState(
  val searchingState: ScaleSearchingState = ScaleSearchingState.Idle,
  val connectionState: ScaleConnectionState = ScaleConnectionState.Disconnected,
  val onboardingFlow: ScanMode = ScanMode.Default,
  val activationSource: ScaleActivationSource = ScaleActivationSource.MORE,
  val scaleMeasurementsState: ScaleMeasurementsState = ScaleMeasurementsState.Initial,
  /** Where the setup flow was entered from; null when not from sign-in. */
  val entryPoint: ScaleEntryPoint? = null,
)
