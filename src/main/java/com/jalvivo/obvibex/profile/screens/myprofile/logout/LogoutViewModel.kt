/*
 * Gathers the analytics, coordinator, network-checking, logout-subject, band-notification and push
 * collaborators for the logout screen, and publishes each logout outcome to observers through a
 * LiveData of LogoutState.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.logout

import app.analytics8.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import band.BandNotificationServiceManager
import app.profile.nav.JalviVelCoordinator
import app.network3.NetworkChecker
import push.PushMessagesDispatcher
import session.LogoutSubjectContainer

class LogoutViewModel(
    private val analytics: AnalyticsTracker,
    private val coordinator: JalviVelCoordinator,
    private val connectivityManager: NetworkChecker,
    private val logoutSubjectContainer: LogoutSubjectContainer,
    private val ixviBexServiceManager: BandNotificationServiceManager,
    private val pushMessagesDispatcher: PushMessagesDispatcher,
) : ViewModel() {
    /**
     * Created with no initial value, so observers receive nothing until a state is set or posted;
     * being public and mutable, code outside the view model can also change it.
     */
    val logoutState: MutableLiveData<LogoutState> = MutableLiveData()
}
