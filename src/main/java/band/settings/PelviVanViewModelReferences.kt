package band.settings

import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The settings screen's callbacks as references to the view model's methods, in the form
 * PelviVanContent builds and remembers them (arity, the view model, its class, the method's name
 * and signature, flags).
 */

/** The firmware row's click: [PelviVanViewModel.firmwareBandClicked]. */
class FirmwareBandClicked(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.firmwareBandClicked()
}

/** The delete band row's click: [PelviVanViewModel.deleteBandClicked]. */
class DeleteBandClicked(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.deleteBandClicked()
}

/** The brightness slider's new level: [PelviVanViewModel.brightnessChanged]. */
class BrightnessChanged(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), (Int) -> Any? {
    override fun invoke(level: Int) = viewModel.brightnessChanged(level)
}

/** The brightness error popup's view: [PelviVanViewModel.changeBrightnessErrorPopupView]. */
class ChangeBrightnessErrorPopupView(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.changeBrightnessErrorPopupView()
}

/** The band disconnect callback: [PelviVanViewModel.bandDisconnect]. */
class BandDisconnect(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.bandDisconnect()
}

/** The heart rate tracking switch's new value: [PelviVanViewModel.heartRateTrackingChanged]. */
class HeartRateTrackingChanged(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), (Boolean) -> Any? {
    override fun invoke(enabled: Boolean) = viewModel.heartRateTrackingChanged(enabled)
}

/** The back click: [PelviVanViewModel.backClick]. */
class BackClick(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.backClick()
}

/** The sedentary reminder click: [PelviVanViewModel.sedentaryReminderClick]. */
class SedentaryReminderClick(
    arity: Int,
    private val viewModel: PelviVanViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.sedentaryReminderClick()
}
