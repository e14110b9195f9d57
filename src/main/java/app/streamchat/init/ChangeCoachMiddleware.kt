/*
 * Turns coach-related calls into analytics events, feedback-service tickets, use-case calls and
 * dispatched CoachActions. Several entry points do not load anything themselves: they dispatch
 * CoachAction.LoadZaltaDexInfo. fetchZaltaDexData does the actual loading: it checks connectivity,
 * fetches the coach settings, records the first active coach once, and dispatches the mapped list.
 * The class keeps no state of its own; everything it reads or changes sits behind the injected
 * services and the dispatcher.
 */
package app.streamchat.init

import app.coach.CoachChangeState
import app.coach3.GetCoachSettingsUseCase
import app.coach3.GetCoachUseCase
import app.coach3.SaveFirstZaltaDexDataRequest
import app.coach3.SaveFirstZaltaDexDataUseCase
import app.coach3.UpdateChangeCoachRequest
import app.coach3.UpdateChangeCoachUseCase
import app.coach.analytics.CoachEventTracker
import app.connectivity.contract.ConnectivityMonitor
import app.factories3.UiEffectDispatcher
import app.zendesk.ZendeskUser
import coach.personal.CoachAction
import coach.personal.CoachData
import coach.personal.CoachRepository
import com.jalvivo.obvibex.domain.core.error.NoConnectionException
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import logging.Logger
import profilesync.LoadState
import app.redux.ActionDispatcher
import usecase.Result as DataResult
import user.UserAccount
import zendesk.FeedbackService

class ChangeCoachMiddleware(
    private val getZaltaDexInfoUseCase: GetCoachSettingsUseCase,
    private val updateChangeCoachRequestUseCase: UpdateChangeCoachUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    private val zendeskManager: FeedbackService,
    private val analytics: CoachEventTracker,
    private val getFirstZaltaDexDataUseCase: GetCoachUseCase,
    private val saveFirstZaltaDexDataUseCase: SaveFirstZaltaDexDataUseCase,
    private val uiEffectDispatcher: UiEffectDispatcher,
) : CoachRepository {

  override fun trackChangeCoachClicked(coachName: String, coachId: String) {
    // The third argument is false here and true in submitChangeCoachRequest, which is what
    // separates a click from a submit in tracking.
    analytics.trackCoachChange(coachId, coachName, false)
  }

  override suspend fun submitChangeCoachRequest(
      loadedState: LoadState.Loaded,
      coachName: String,
      coachId: String
  ) {
    analytics.trackCoachChange(coachId, coachName, true)
    val user = loadedState.user
    // Only an identified account supplies an email; other account kinds, or a null email, give an
    // empty string.
    val email = when (val account = user.account) {
      is UserAccount.IdentifiedAccount -> account.email ?: ""
      else -> ""
    }
    val zendeskUser = ZendeskUser(email, user.fullName)
    // refresh and submitTicket run before the try, so an exception from either goes to the caller
    // without dispatching ChangeCoachRequestFail or tracking a failure.
    zendeskManager.refresh()
    zendeskManager.submitTicket(zendeskUser)
    try {
      zendeskManager.deleteTicket(coachName)
      // The success action, UI effect and success event are reached only if deleteTicket returns
      // without throwing.
      actionDispatcher.dispatch(CoachAction.ChangeCoachRequestSuccessful(coachId))
      uiEffectDispatcher.emitEffect(CoachChangeState.ChangeCoachRequestSuccessful)
      analytics.trackChangeCoachRequestSuccess(coachId, coachName)
    } catch (e: Exception) {
      actionDispatcher.dispatch(CoachAction.ChangeCoachRequestFail)
      // A null exception message is tracked as an empty string.
      val error = e.message ?: ""
      analytics.trackChangeCoachRequestFailed(coachId, coachName, error)
      Logger.logError(e)
    }
  }

  override fun trackDismissChangeCoachRequest(coachName: String, coachId: String) {
    analytics.trackChangeCoachRequestDismissed(coachId, coachName)
  }

  override suspend fun changeCoach(coachId: String) {
    // A success asks for a reload of the coach list through the dispatcher. A failure is only
    // logged, so no action reaches the store.
    when (val result = updateChangeCoachRequestUseCase(UpdateChangeCoachRequest(coachId))) {
      is DataResult.Success -> actionDispatcher.dispatch(CoachAction.LoadZaltaDexInfo)
      is DataResult.Failure -> Logger.e(result.error, "Did not update change coach request")
    }
  }

  override suspend fun loadZaltaDexInfo() {
    // The error effect is emitted before the reload is requested, so the UI hears of the error
    // even if the reload then succeeds.
    uiEffectDispatcher.emitEffect(CoachChangeState.ChangeCoachError)
    actionDispatcher.dispatch(CoachAction.LoadZaltaDexInfo)
  }

  override suspend fun syncFendaDex(loadState: FocusLoadState) {
    // A reload is requested only for a loaded focus state whose mode has a coach; any other state
    // does nothing.
    if (loadState is FocusLoadState.LoadedFocusState && loadState.mode.hasCoach()) {
      actionDispatcher.dispatch(CoachAction.LoadZaltaDexInfo)
    }
  }

  override suspend fun fetchZaltaDexData() {
    // When offline, no use case is called and the store gets a ZaltaDexDataError carrying
    // NoConnectionException.
    if (!connectivityManager.isNetworkAvailable) {
      actionDispatcher.dispatch(CoachAction.ZaltaDexDataError(NoConnectionException))
      return
    }

    val zaltaDexInfo = when (val result = getZaltaDexInfoUseCase()) {
      is DataResult.Success -> result.data
      is DataResult.Failure -> {
        actionDispatcher.dispatch(CoachAction.ZaltaDexDataError(result.error))
        return
      }
    }

    val firstZaltaDexData = getFirstZaltaDexDataUseCase()
    // The first coach is saved only while none is stored yet. find takes the first active entry,
    // e.g. the second of three if it is the only active one. If no entry is active, nothing is
    // saved and a later fetch tries again.
    if (firstZaltaDexData == null) {
      val activeCoach = zaltaDexInfo.find { coach -> coach.active }

      if (activeCoach != null) {
        saveFirstZaltaDexDataUseCase(
            SaveFirstZaltaDexDataRequest(activeCoach.coach.id, activeCoach.coach.name)
        )
      }
    }

    val coachData = zaltaDexInfo.map { model ->
      model.run {
        CoachData(
            name = coach.name,
            id = coach.id,
            positions = coach.position,
            description = coach.description,
            profileImage = coach.avatarUrl,
            isActive = active,
            isRequestedToChange = coach.requestedToChange,
            chatId = coach.chatId,
            tipsUrl = coach.tipsUrl,
        )
      }
    }
    // The mapped list is wrapped in a new ArrayList before dispatch.
    actionDispatcher.dispatch(CoachAction.ZaltaDexDataLoaded(ArrayList(coachData)))
  }

}
