package app.onboarding.middleware2

import app.scale.ScaleConnectionState
import app.scale.ScaleState
import auth.events.LoginState
import auth.events.RegistrationStatus

/** The scale modes the onboarding's device offer tells apart. */
internal sealed interface ScanMode {
    /** A scale is connected and can be offered. */
    data object Available : ScanMode

    data object Unavailable : ScanMode
}

/** The scale's mode for the device offer: available while a scale is connected. */
internal val ScaleState.scanMode: ScanMode
    get() = if (connectionState is ScaleConnectionState.Connected) ScanMode.Available else ScanMode.Unavailable

/** Logged in by e-mail in this session. */
internal val LoginState.isLoggedIn: Boolean
    get() = (this as? LoginState.EmailLoginState)?.loginStatus == RegistrationStatus.RegistrationSuccess
