package soltebex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The plan screen's clicks, each run in the screen's scope (written from their callers).

/** The B2B chat click. */
fun CoroutineScope.launchSubscribe(viewState: SolteBexViewState): Job = launch { viewState.fensaRiaClicked.action() }

/** The support click. */
fun CoroutineScope.launchSupport(viewState: SolteBexViewState): Job = launch { viewState.supportClicked.action() }

/** The Intercom chat click. */
fun CoroutineScope.launchIntercom(viewState: SolteBexViewState): Job = launch { viewState.intercomClicked.action() }

/** The avatar (profile) click. */
fun CoroutineScope.launchProfile(viewState: SolteBexViewState): Job = launch { viewState.profileClicked.action() }

/** The locked plan's unlock click. */
fun CoroutineScope.launchUnlockPlan(state: SolteBexViewState.LockedState): Job = launch { state.onUnlockClicked() }
