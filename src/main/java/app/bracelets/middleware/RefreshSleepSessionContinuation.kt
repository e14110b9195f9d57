/*
 * Turns the bracelet's stored sleep phases into sleep sessions and sends them to the sleep history
 * sync. The sync request also carries the date range and the read and write permission flags, and
 * the outcome is dispatched as sleep dashboard actions. Nothing happens unless the profile load
 * state is Loaded. A failed sync is logged and dispatched as LoadingFailed. A successful one
 * dispatches Loaded with the aggregated data. If the sync also returned Health Connect records, it
 * dispatches SyncNewDataSuccess with the distinct source packages, device names and device types
 * found in them.
 */
package app.bracelets.middleware

import java.time.ZoneId
import app.band.state.BraceletsState
import app.bracelet.model.SleepPhase
import healthmetrics.HealthConnectAction
import app.lifecycle3.LifecycleState
import logging.Logger2
import app.redux.ActionDispatcher
import app.result.Result
import app.qualetro.SyncSleepSessionHistoryRequest
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import healthmetrics.SleepDashboardAction
import healthmetrics.resolveDateRange
import profilesync.LoadState
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage
import java.time.Instant
import java.util.concurrent.TimeUnit

internal suspend fun refreshSleepSessionData(
    loadState: LoadState,
    dateRangeMode: DateRangeMode,
    qualeTroSync: QualeTroSync,
    fitnessState: FitnessPermissionsUiState,
    lifecycleState: LifecycleState,
    bracelets: BraceletsState,
    syncScreen: HealthConnectSyncScreen,
    syncSource: HealthConnectSyncSource,
) {
    val timeProvider = qualeTroSync.timeProvider
    val dispatcher: ActionDispatcher = qualeTroSync.dispatcher

    when (loadState) {
        is LoadState.Loaded -> {
            // The birthdate is stored in epoch seconds, so it is converted to milliseconds and
            // then to a local date in the system default zone before it is passed to
            // resolveDateRange.
            val userBirthdate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.birthdateSeconds)).atZone(ZoneId.systemDefault()).toLocalDate()

            val (from, to) = resolveDateRange(
                dateRangeMode = dateRangeMode,
                today = timeProvider.getLocalDate(),
                userBirthdate = userBirthdate
            )

            val initialized = fitnessState as? FitnessPermissionsUiState.Prepared.Initialized
            // Both flags are false when the fitness state is not Initialized, when any link in the
            // permission chain is null (null == true is false), or when the app is not visible.
            val isWriteAllowed = initialized?.permissionsState?.sleepPermissions?.isWriteGranted?.and(lifecycleState is LifecycleState.AppVisible) == true
            val isReadAllowed = initialized?.permissionsState?.sleepPermissions?.isReadGranted?.and(lifecycleState is LifecycleState.AppVisible) == true

            // The offset is read once, so every session and stage time uses this one fixed offset,
            // whatever date the phase falls on.
            val zoneOffset = timeProvider.getZoneOffset()
            val source = HealthDataPointSource.BLE_DEVICE

            // Each date's phases are split into sessions on their own, so a session never spans
            // two entries of sleepByDate.
            val fitnessTrackerData = bracelets.healthData.sleepByDate.flatMap { (_, healthData) ->

                // A session starts at the first non-awake phase and ends with the next awake phase (inclusive)
                healthData.sleepPhases.fold(
                    mutableListOf<List<SleepPhase>>() to mutableListOf<SleepPhase>()
                ) { (sessions, currentSession), sleepPhase ->
                    when {
                        // Awake phases that arrive while no session is open are dropped. For
                        // example, phases AWAKE, LIGHT, DEEP, AWAKE, LIGHT give the session
                        // [LIGHT, DEEP, AWAKE] and a trailing open session [LIGHT].
                        currentSession.isEmpty() && sleepPhase.sleepMode != SleepMode.AWAKE -> {
                            currentSession.add(sleepPhase)
                        }
                        currentSession.isNotEmpty() -> {
                            currentSession.add(sleepPhase)
                            if (sleepPhase.sleepMode == SleepMode.AWAKE) {
                                // A copy is stored because currentSession is cleared and reused
                                // for the next session.
                                sessions.add(currentSession.toList())
                                currentSession.clear()
                            }
                        }
                    }
                    sessions to currentSession
                }.let {
                    (sessions, currentSession) ->
                    if (currentSession.isNotEmpty())
                        // A session with no closing awake phase is kept, and its last phase is a
                        // sleep phase.
                        sessions.add(currentSession.toList())
                    sessions
                }.mapNotNull { session ->

                    val sessionBegin = session.firstOrNull()?.startTime?.atOffset(zoneOffset)
                    // The end is the start of the last phase. For a closed session that is the
                    // moment the closing awake phase begins, and for an unclosed one it is the
                    // start of its last sleep phase.
                    val sessionEnd = session.lastOrNull()?.startTime?.atOffset(zoneOffset)

                    // The fold only ever stores non-empty sessions, so both values are present
                    // here.
                    if (sessionBegin == null || sessionEnd == null) return@mapNotNull null

                    // The id is built only from the start time, end time and source, so the same
                    // session produces the same id on every refresh.
                    val sessionId = "wl_hc_${sessionBegin}${sessionEnd}_${source.name}"

                    SleepSessionDataPoint(
                        sessionId = sessionId,
                        healthConnectId = null,
                        startTime = sessionBegin,
                        endTime = sessionEnd,
                        stages = session.filter { it.sleepMode != SleepMode.AWAKE }.mapIndexed { index, stage ->
                            val startDateTime = stage.startTime.atOffset(zoneOffset)
                            // An AWAKE phase can only be the last element of a session, so the
                            // filtered list is a prefix of the session and index + 1 in session is
                            // the next phase. The last stage of a closed session ends at the awake
                            // start. In an unclosed session the last stage falls back to
                            // sessionEnd, which is its own start, so it has zero length.
                            val endDateTime = session.getOrNull(index + 1)?.startTime?.atOffset(zoneOffset) ?: sessionEnd
                            SleepStage(
                                startTime = startDateTime,
                                endTime = endDateTime,
                                stageType = when (stage.sleepMode) {
                                    SleepMode.LIGHT -> StageTypes.STAGE_TYPE_LIGHT
                                    // Awake phases were filtered out above, so this branch is only
                                    // there to keep the when exhaustive.
                                    SleepMode.AWAKE -> StageTypes.STAGE_TYPE_AWAKE
                                    SleepMode.DEEP -> StageTypes.STAGE_TYPE_DEEP
                                },
                            )
                        },
                        source = source,
                        healthConnectSourceInfo = null,
                    )
                }
            }

            val params = SyncSleepSessionHistoryRequest(
                startDate = from,
                endDate = to,
                fitnessTrackerData = fitnessTrackerData,
                isSleepWriteAllowed = isWriteAllowed,
                isSleepReadAllowed = isReadAllowed,
            )

            when (val result = qualeTroSync.syncHistoryUseCase(params)) {
                is Result.Failure2 -> {
                    Logger2.log.e(result.error, "Did not manage to sync sleep data")
                    dispatcher(SleepDashboardAction.LoadingFailed(result.error))
                }
                is Result.Success -> {
                    val refreshResult = result.value
                    dispatcher(SleepDashboardAction.Loaded(
                        sleepData = refreshResult.aggregatedData,
                        dateRangeMode = dateRangeMode,
                    ))
                    // SyncNewDataSuccess is dispatched only when Health Connect records came back.
                    // An empty result dispatches just Loaded.
                    if (refreshResult.healthConnectData.isNotEmpty()) {
                        dispatcher(
                            HealthConnectAction.SyncNewDataSuccess(
                                screenName = syncScreen,
                                syncSource = syncSource,
                                dataType = HealthConnectSyncDataType.SLEEP,
                                sourcePackageNames = refreshResult.healthConnectData.mapNotNull {
                                    // Records without source info are skipped, and toSet removes
                                    // duplicate values.
                                    it.healthConnectSourceInfo?.sourcePackageName
                                }.toSet(),
                                sourceDeviceNames = refreshResult.healthConnectData.mapNotNull {
                                    it.healthConnectSourceInfo?.sourceDeviceName
                                }.toSet(),
                                sourceDeviceTypes = refreshResult.healthConnectData.mapNotNull {
                                    it.healthConnectSourceInfo?.sourceDeviceType
                                }.toSet()
                            )
                        )
                    }
                }
            }
        }
        else -> {}
    }
}
