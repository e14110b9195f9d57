package app.ota;

import com.dornenex.bluetooth.library.BluetoothClient;
import com.dornenex.bluetooth.library.utils.ByteUtils;
import com.dornenex.ppbase.PPDeviceModel;
import com.dornenex.ppbase.util.Logger;
import com.norveto.ppscale.vo.PPScaleSendState;

import app.blesend.ScaleSenderHolder;

import java.util.UUID;

public final class OtaSession {

    public UUID otaServiceUuid;

    public UUID otaWriteUuid;

    public UUID otaNotifyUuid;

    /**
     * Service UUID handed to the command sender before sending.
     */
    public UUID commandServiceUuid;

    /**
     * Characteristic UUID handed to the command sender before sending.
     */
    public UUID commandWriteUuid;

    /**
     * BLE client of the device connection.
     */
    public BluetoothClient bluetoothClient;

    /**
     * Model of the connected device.
     */
    public PPDeviceModel deviceModel;

    /**
     * Holder for the command sender used to send OTA-related commands to the device.
     */
    public ScaleSenderHolder commandSender;

    /**
     * Flag requesting that the exit command be sent.
     */
    public boolean sending;

    /**
     * Set when exiting input-code mode is retried after a failed send.
     */
    public boolean retrying;

    /**
     * Counter used to limit the number of retry attempts when exiting input code mode.
     */
    public int exitCodeRetryCount;


    /**
     * Exits the firmware input-code mode by sending a predefined command, if requested.
     * Handles result callbacks and retries on failure.
     */
    public final void exitInputCodeMode() {
        // Nothing is sent unless sending or retrying is set.
        if (!sending && !retrying) {
            retrying = false;
            sending = false;
            return;
        }

        // Fixed command bytes; they are the same on every attempt.
        byte[] data = ByteUtils.stringToBytes("FD350000000000000000C8");
        ScaleSenderHolder holder = commandSender;
        // With no holder, nothing is sent, yet both flags are still cleared below.
        if (holder != null) {
            holder.sender.serviceUuid = commandServiceUuid;
            holder.sender.characteristicUuid = commandWriteUuid;
            holder.sender.send(data, (sendState) -> {
                if (sendState == PPScaleSendState.PP_SEND_SUCCESS) {
                    Logger.e("退出内码模式成功 exitInputCodeNumber:" + exitCodeRetryCount);
                    exitCodeRetryCount = 0;
                } else {
                    // The counter is pre-incremented, so the first failure logs 1.
                    Logger.e("退出内码模式失败，重试 exitInputCodeNumber:" + (++exitCodeRetryCount));
                    // Failures 1 to 4 retry and the fifth resets the counter, giving at most five
                    // sends per request.
                    if (exitCodeRetryCount < 5) {
                        // Setting retrying lets the recursive call pass the guard at the top even
                        // when sending is false.
                        retrying = true;
                        exitInputCodeMode();
                    } else {
                        exitCodeRetryCount = 0;
                    }
                }
            });
        }
        // Both flags are cleared after every send request, so each new send needs sending set
        // again.
        retrying = false;
        sending = false;
    }

}
