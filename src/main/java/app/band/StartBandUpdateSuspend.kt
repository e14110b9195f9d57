/*
 * Validates an OTA image and the device battery, then either reports an error code or starts a DFU
 * task. invoke builds a LoadRequest from the image info and device config and parses it. A failed
 * status, a LoadFileException or a low battery yields a non-zero code. Every outcome ends in
 * finish, which posts non-zero codes to the adapter's handler. For zero, finish stores the config
 * and image on the adapter, notifies listeners and starts the task that createTask picks. The
 * adapter is fetched from the store at each use, and info is changed in place by setTarget.
 */
package app.band

import android.content.Context
import com.realsil.sdk.dfu.exception.LoadFileException
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import dfuadapter.DfuMessages
import dfuchannel0.Channel0Sub16Task
import dfuchannel0.Channel0Sub17Task
import dfuchannel0.Channel0Sub18Task
import dfuchannel0.Channel0Task
import dfuchannel1.Channel1Task
import dfuchannel2.Channel2Task
import dfuconfig.DeviceConfig
import dfuconfig.ImageInfo
import app.ota.parse.LoadRequest
import app.ota.parse.OtaImageParser
import app.logging2.LogUtil
import dfuprotocol16.Protocol16Task
import dfuprotocol16.Protocol16VariantTask
import dfuprotocol17.Protocol17Sub19Task
import dfuprotocol17.Protocol17Sub21Task
import dfuprotocol17.Protocol17Sub23Task
import dfuprotocol17.Protocol17Task
import dfuprotocol18.Protocol18Sub16Task
import dfuprotocol18.Protocol18Task
import dfuprotocol19.Protocol19Sub16Task
import dfuprotocol19.Protocol19Task
import dfuprotocol20.Protocol20Sub16Task
import dfuprotocol20.Protocol20Task
import dfuprotocol21.Protocol21Sub16Task
import dfuprotocol21.Protocol21Task
import dfuprotocol22.Protocol22Sub16Task
import dfuprotocol22.Protocol22Task
import dfuscan.AdvParser
import dfutask.DfuTask

class StartBandUpdateSuspend(
    private val store: BandUpdateSdkStoreImpl,
    private val params: DeviceConfig,
    private val info: ImageInfo
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val controller = store.getDfuAdapter()
        val deviceConfig = params
        val imageInfo = info
        // imageInfo and info are the same object, so this writes the device's target into info;
        // createTask later reads that target to choose the task.
        imageInfo.setTarget(deviceConfig.getTarget())
        val debugEnabled = controller.getEnabled()
        // Declared outside the try so the battery check can read it; any path that reaches that
        // check has already set it from the image.
        var minBattery = 0

        try {
            val request = LoadRequest.Builder()
            request.setContext(controller.getContext())
            val imageConfig = imageInfo.getImageConfig()
            minBattery = imageInfo.getMinBattery()
            request.add(imageConfig)
            request.setRamSize(imageInfo.ramSize())
            request.setFlashSize(imageInfo.flashSize())
            val secure = imageInfo.isSecure()
            val mode = imageInfo.getMode()
            request.setSecure(secure)
            request.setMode(mode)
            request.setSubType(imageInfo.getSubType())
            request.setDeviceConfig(deviceConfig)
            // The parser uses every field set above; a failing status ends invoke here, so neither
            // the battery check nor a task runs.
            val parsed = OtaImageParser.parseFile(request.build())
            // 4096 marks an image that passed the check
            if (parsed.getStatus() != 4096) {
                LogUtil.w("checkImage failed")
                finish(collector, parsed.getStatus())
                return
            }
        } catch (e: LoadFileException) {
            // The exception's code goes down the same error path as a failed parse status.
            finish(collector, e.getCode())
            return
        }

        // A battery below the image's minimum blocks the update with error 269
        val checkedResult = if (imageInfo.isBatteryCheckEnabled() && deviceConfig.isHasBattery()) {
            if (deviceConfig.isPrimary()) {
                val battery = deviceConfig.getBattery()
                // Only a primary device treats a battery of zero or below as a pass: with a
                // minimum of 30, a battery of 0 gives 0 and a battery of 12 gives 269; a
                // non-primary device with a battery of 0 gives 269.
                if (battery <= 0 || battery >= minBattery) {
                    0
                } else {
                    LogUtil.v(
                        debugEnabled,
                        String.format("primary battery can not be less thant %d", minBattery)
                    )
                    269
                }
            } else if (deviceConfig.getBattery() >= minBattery) {
                0
            } else {
                LogUtil.v(
                    debugEnabled,
                    String.format("battery can not be less thant %d", minBattery)
                )
                269
            }
        } else {
            0
        }

        // Both a pass (0) and a battery failure (269) end here, so finish is the only exit after a
        // successful parse.
        finish(collector, checkedResult)
    }

    /**
     * A result of 0 starts the update; any other value is treated as an error code and no task is
     * created.
     */
    private fun finish(collector: FlowCollector<Any?>, result: Int) {
        if (result != 0) {
            // The code is logged in hex, so 269 appears as 0x010D.
            LogUtil.d(String.format("onError: 0x%04X", result))
            val message = DfuMessages.ErrorMessage()
            message.setWhat(65536)
            message.setArg(result)
            val handler = store.getDfuAdapter().getHandler()
            // The error is wrapped in an ErrorMessage with what 65536 and posted as message 2
            // through the adapter's handler, not through the collector.
            handler.sendMessage(handler.obtainMessage(2, message))
        } else {
            val controller = store.getDfuAdapter()
            // The config and image are stored on the adapter before any listener is notified or a
            // task is built, so both can read them.
            controller.setDeviceConfig(params)
            controller.setImageInfo(info)
            controller.notifyState(1025)
            val statusListener = controller.getStatusListener()
            if (statusListener != null) {
                statusListener.onStart(controller.getTarget(), controller.getVersion())
            }
            val otaListener = controller.getOtaListener()
            if (otaListener != null) {
                otaListener.onOtaStart()
            }
            LogUtil.d("startOtaProcedure:" + info)
            val inProcess = controller.isInOtaProcess()
            // A new update is refused only when one is already running and bit 512 is set: a state
            // of 0x0201 gives 0x0201 and 0x0200 = 0x0200, so only state 1026 is notified and no
            // task is created.
            if (inProcess && (controller.getProcessState() and 512) == 512) {
                val fmt = String.format(
                    Locale.US,
                    "isInOtaProcess=%b, mProcessState=0x%04X",
                    inProcess,
                    controller.getProcessState()
                )
                LogUtil.w(fmt)
                controller.notifyState(1026)
            } else {
                // The process state is set to 257 before the task is built, so a later call sees a
                // different state.
                controller.setProcessState(257)
                val context = controller.getContext()
                val advParser = controller.getAdvParser()
                LogUtil.d("dfuTask:" + info)
                val task = createTask(context, advParser)
                // The task is handed to the adapter before it starts, even when it is null; in
                // that case state 1026 is notified instead of a start.
                controller.setTask(task)
                if (task != null) {
                    task.start()
                } else {
                    controller.notifyState(1026)
                }
            }
        }
    }

    // Picks the update task by target, sub type and channel of the image.
    private fun createTask(context: Context, advParser: AdvParser): DfuTask? {
        // The channel is read once here for the default branch; the target 17 branch reads it
        // again.
        val target = info.getTarget()
        val channel = info.getChannel()
        return when (target) {
            16 -> {
                val sub = info.getSubType()
                // For target 16, sub types 16, 21 and 23 take the variant task, and every other
                // sub type takes Protocol16Task.
                if (sub != 16 && sub != 21 && sub != 23) {
                    Protocol16Task(context, info, advParser)
                } else {
                    Protocol16VariantTask(context, info, advParser)
                }
            }

            20 -> {
                val sub20 = info.getSubType()
                if (sub20 == 16) Protocol20Sub16Task(context, info, advParser) else Protocol20Task(context, info, advParser)
            }

            21 -> {
                val sub21 = info.getSubType()
                if (sub21 == 16) Protocol21Sub16Task(context, info, advParser) else Protocol21Task(context, info, advParser)
            }

            17 -> {
                val ch = info.getChannel()
                // Target 17 accepts only channel 1; channel 0, for example, is logged and returns
                // null, which finish turns into state 1026.
                if (ch == 1) {
                    when (info.getSubType()) {
                        19 -> Protocol17Sub19Task(context, info, advParser)
                        21 -> Protocol17Sub21Task(context, info, advParser)
                        23 -> Protocol17Sub23Task(context, info, advParser)
                        else -> Protocol17Task(context, info, advParser)
                    }
                } else {
                    LogUtil.e("unknown channel:" + info.getChannel())
                    null
                }
            }

            22 -> {
                val sub22 = info.getSubType()
                if (sub22 == 16) Protocol22Sub16Task(context, info, advParser) else Protocol22Task(context, info, advParser)
            }

            18 -> {
                val sub18 = info.getSubType()
                if (sub18 == 16) Protocol18Sub16Task(context, info, advParser) else Protocol18Task(context, info, advParser)
            }

            19 -> {
                // Sub type 0 and any unlisted sub type both get Protocol19Task; only 16 gets a
                // different task.
                when (info.getSubType()) {
                    0 -> Protocol19Task(context, info, advParser)
                    16 -> Protocol19Sub16Task(context, info, advParser)
                    else -> Protocol19Task(context, info, advParser)
                }
            }

            else -> {
                // A target not listed above is chosen by channel. Channel 0 splits by sub type,
                // and an unknown sub type falls back to Channel0Task. Channels 1 and 2 ignore the
                // sub type, and any other channel yields null.
                when (channel) {
                    0 -> {
                        when (info.getSubType()) {
                            0 -> Channel0Task(context, info, advParser)
                            17 -> Channel0Sub17Task(context, info, advParser)
                            16 -> Channel0Sub16Task(context, info, advParser)
                            18 -> Channel0Sub18Task(context, info, advParser)
                            else -> Channel0Task(context, info, advParser)
                        }
                    }

                    1 -> Channel1Task(context, info, advParser)
                    2 -> Channel2Task(context, info, advParser)
                    else -> {
                        LogUtil.e("unknown channel:" + info.getChannel())
                        null
                    }
                }
            }
        }
    }
}
