package com.jalvivo.obvibex.onboarding.screens.newwelcome

import app.chat.factory.GlobalState
import app.di.source.ClockImpl
import app.norralin.MapToViewStateLambda
import app.onboarding.welcome.WelcomeDependencies
import app.onboarding.welcome.WelcomeViewState
import app.redux.ActionDispatcher
import auth.events.LoginData
import auth.events.LoginState
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import debugpanel3.NullableTimestamp
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The welcome mapper's loader rule (MapToViewStateLambda kind 1, as WelcomeViewModel maps the app state): a one-time
 * token login in progress shows the OTT loader even while an email login is loading; an email login shows the
 * email loader only while loading or succeeded; otherwise none.
 */
class WelcomeViewStateMapperTest {

    private val mapper = MapToViewStateLambda(1, WelcomeDependencies(ActionDispatcher(), ClockImpl(NullableTimestamp())))

    private fun loader(ott: auth.login.LoginState, email: RegistrationStatus): AuthLoaderStatus {
        val auth = LoginState.EmailLoginState(AuthSource.WELCOME).copy(loginStatus = email, loginData = LoginData("a@b.c", "pw"))
        return (mapper(GlobalState(authState = auth, ottFlowState = ott)) as WelcomeViewState).loader.status
    }

    @Test
    fun oneTimeTokenLoginWinsOverEmail() {
        assertEquals(AuthLoaderStatus.OTT, loader(auth.login.LoginState.InProgress, RegistrationStatus.RegistrationLoading))
        assertEquals(AuthLoaderStatus.OTT, loader(auth.login.LoginState.Success, RegistrationStatus.RegistrationIdle))
    }

    @Test
    fun emailLoaderOnlyWhileLoadingOrSucceeded() {
        assertEquals(AuthLoaderStatus.EMAIL, loader(auth.login.LoginState.Idle, RegistrationStatus.RegistrationLoading))
        assertEquals(AuthLoaderStatus.EMAIL, loader(auth.login.LoginState.Idle, RegistrationStatus.RegistrationSuccess))
        assertEquals(AuthLoaderStatus.INVISIBLE, loader(auth.login.LoginState.Idle, RegistrationStatus.RegistrationIdle))
    }
}
