/*
 * Exposes the wristband SDK manager as suspend functions. Most methods switch to the bracelet
 * dispatcher and forward one call to the manager, returning whatever that call returns.
 * Request-and-reply operations (connect, device info, sync, screen light duration, login) send a
 * command and then suspend on the shared band event flow until a suitable event arrives. These
 * waiting methods run on the caller's context rather than the dispatcher. The user config is read
 * from values stored through SPWristbandConfigInfo instead of being requested from the band.
 */
package app.band

import com.jalvivo.obvibex.domain.core.error.BandConnectionException
import com.jalvivo.obvibex.domain.core.error.ConnectionFailSource
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import com.renrilin.ukprotocollibary.util.SPWristbandConfigInfo
import app.bracelet.data.BandDeviceFactory
import app.bracelet.model.BandConfig
import app.bracelet.model.UserData
import app.bracelet.reminder.SitData
import device.data.BleDevice
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The dispatcher is used only by methods that wrap their call in withContext; the event-awaiting
 * methods never switch to it.
 */
internal class BandSdkStoreImpl(
  private val wristbandManager: WristbandManager,
  private val bluetoothDeviceToBleDeviceMapper: BandDeviceFactory,
  private val bandEventsStore: BandEventStore,
  private val braceletDispatcher: CoroutineDispatcher
) : BandSdkStore {

  /**
   * The return type is inferred from the manager call, so a change in the SDK signature changes
   * this method's type too.
   */
  override suspend fun queryFirmwareVersion() = withContext(braceletDispatcher) {
    wristbandManager.queryFirmwareVersion()
  }

  override suspend fun scanForBands(): Unit = withContext(braceletDispatcher) {
    wristbandManager.startScan()
  }

  override suspend fun stopScan(): Unit = withContext(braceletDispatcher) {
    wristbandManager.stopScan()
  }

  @Throws(BandConnectionException::class)
  override suspend fun connectToDevice(device: BleDevice, timeoutSeconds: Int): BleDevice =
    withTimeoutOrNull((timeoutSeconds * 1000).toLong()) {
      wristbandManager.connect(device.macAddress)
      // Disconnected state events are skipped rather than failing early, so only the timeout ends
      // a connect that never succeeds; the passed-in device is returned unchanged.
      bandEventsStore.events
        .filterIsInstance<BandEvent.ConnectionStateChanged>()
        .filter { it.connected }
        .map { device }
        .first()
    } ?: throw BandConnectionException(ConnectionFailSource.CONNECT, 7645)

  override suspend fun disconnect(): Unit = withContext(braceletDispatcher) {
    wristbandManager.close()
  }

  override suspend fun sendTextNotification(message: String): Unit = withContext(braceletDispatcher) {
    wristbandManager.sendTextNotification(message)
  }

  override suspend fun sendNotification(type: NotifyType, message: String): Unit = withContext(braceletDispatcher) {
    wristbandManager.sendNotification(type, message)
  }

  override suspend fun getDeviceInfo(): BandEvent {
    wristbandManager.requestDeviceInfo()
    // The first event of any type is returned, not one filtered to device info, so an unrelated
    // event emitted after the request is returned instead.
    return bandEventsStore.events.first()
  }

  override suspend fun readSleepData() = withContext(braceletDispatcher) {
    wristbandManager.readSleepData()
  }

  override suspend fun syncActivityData() = withContext(braceletDispatcher) {
    wristbandManager.syncActivityData()
  }

  override suspend fun readSportData() = withContext(braceletDispatcher) {
    wristbandManager.readSportData()
  }

  /**
   * After the request, this suspends until a Finished sync event appears. onEach sends the end
   * marker before first() completes, and the map to Unit discards the event. With no Finished
   * event and no completing flow, it never returns.
   */
  override suspend fun syncData() {
    wristbandManager.sendDataRequest()
    // the band expects an explicit end marker once its sync-end event arrives
    bandEventsStore.events
      .filterIsInstance<BandEvent.DataSync.Finished>()
      .onEach { wristbandManager.setDataSyncEnd() }
      .map { }
      .first()
  }

  override suspend fun setScreenBrightness(level: Int) = withContext(braceletDispatcher) {
    wristbandManager.setScreenBrightness(level)
  }

  override suspend fun setScreenLightDuration(duration: Int) = withContext(braceletDispatcher) {
    wristbandManager.setScreenLightDuration(duration)
  }

  /**
   * Not part of the interface. A reported 10 returns 10; a reported 0, or a flow that completes
   * without this event, returns 5. With no event and a flow that never completes, it waits
   * forever.
   */
  suspend fun getScreenLightDuration(): Int {
    wristbandManager.sendScreenLightDurationReq()
    return bandEventsStore.events
      .filterIsInstance<BandEvent.ScreenLightDurationReceived>()
      .map { it.value }
      .firstOrNull()
      ?.takeIf { it != 0 }
      ?: 5 // fallback duration when the band reports none
  }

  override suspend fun resetBand() = withContext(braceletDispatcher) {
    wristbandManager.resetBand()
  }

  override suspend fun setWearDetection(enabled: Boolean) = withContext(braceletDispatcher) {
    wristbandManager.setWearDetection(enabled)
  }

  override suspend fun login(id: String) {
    wristbandManager.startLoginProcess(id)
    // The first event of any kind is awaited and discarded, so login only waits for some reply,
    // not a successful one.
    bandEventsStore.events.first()
  }

  override suspend fun setDoNotDisturbSchedule(start: Int, end: Int) = withContext(braceletDispatcher) {
    wristbandManager.setDoNotDisturbSchedule(start, end)
  }

  override suspend fun setSedentaryReminder(sitConfig: SitData) = withContext(braceletDispatcher) {
    wristbandManager.setSedentaryReminder(sitConfig)
  }

  override suspend fun setTimeFormat(is24Hour: Boolean) = withContext(braceletDispatcher) {
    wristbandManager.setTimeFormat(is24Hour)
  }

  override suspend fun setGoalSteps(steps: Int) = withContext(braceletDispatcher) {
    wristbandManager.setGoalSteps(steps)
  }

  override suspend fun setVibrationStrength(strength: Int) = withContext(braceletDispatcher) {
    wristbandManager.setVibrationStrength(strength)
  }

  override suspend fun setUserProfile(userData: UserData) = withContext(braceletDispatcher) {
    wristbandManager.setUserProfile(userData)
  }

  override suspend fun requestBatteryLevel() = withContext(braceletDispatcher) {
    wristbandManager.requestBatteryLevel()
  }

  override suspend fun findBand(): Unit = withContext(braceletDispatcher) {
    wristbandManager.findBand()
  }

  override suspend fun rejectCallNotification(): Unit = withContext(braceletDispatcher) {
    wristbandManager.rejectCallNotification()
  }

  /**
   * Enabled flag and interval are forwarded unchanged; no range check on the interval happens
   * here.
   */
  override suspend fun setSpo2Monitoring(enabled: Boolean, interval: Int) = withContext(braceletDispatcher) {
    wristbandManager.setSpo2Monitoring(enabled, interval)
  }

  override suspend fun setDistanceMeasureSystem(isMetric: Boolean) = withContext(braceletDispatcher) {
    wristbandManager.setDistanceMeasureSystem(isMetric)
  }

  override suspend fun setHeartRateMeasurement(enabled: Boolean, interval: Int) = withContext(braceletDispatcher) {
    wristbandManager.setHeartRateMeasurement(enabled, interval)
  }

  /**
   * This call is not suspend and does not switch dispatchers. Each field is read from
   * SPWristbandConfigInfo with the manager's context as receiver, without sending any command
   * through the manager, so values reflect what was last stored.
   */
  override fun getUserConfig() = wristbandManager.context.run {
    BandConfig(
      userId = SPWristbandConfigInfo.getUserId(this),
      gender = SPWristbandConfigInfo.getGendar(this),
      age = SPWristbandConfigInfo.getAge(this),
      height = SPWristbandConfigInfo.getHeight(this),
      weight = SPWristbandConfigInfo.getWeight(this),
      totalSteps = SPWristbandConfigInfo.getTotalStep(this),
      isMetric = SPWristbandConfigInfo.getIsMetric(this),
      continueHrpControl = SPWristbandConfigInfo.getContinueHrpControl(this),
      continueHrpControlInterval = SPWristbandConfigInfo.getContinueHrpControlInterval(this),
      lightPercent = SPWristbandConfigInfo.getLightPercent(this),
      is24Hour = SPWristbandConfigInfo.getIs24Hour(this)
    )
  }

  /**
   * The language is forwarded as given on the bracelet dispatcher.
   */
  override suspend fun setDeviceLanguage(language: DeviceLanguage) = withContext(braceletDispatcher){
    wristbandManager.setDeviceLanguage(language)
  }
}
