package app.ota;

import com.dornenex.bluetooth.library.connect.response.BleNotifyResponse;
import com.dornenex.ppbase.PPDeviceModel;
import com.dornenex.ppbase.util.Logger;
import com.norveto.ppscale.util.ByteUtil;

import java.util.UUID;

/**
 * Handles BLE notifications during OTA and asks the OtaSession to exit
 * input-code mode once firmware version info arrives.
 */
public final class BleNotifyHandler implements BleNotifyResponse {

    /**
     * OTA session instance to which notifications are forwarded.
     */
    public final OtaSession session;

    public BleNotifyHandler(OtaSession session) {
        this.session = session;
    }

    @Override
    public void onNotify(UUID service, UUID characteristic, byte[] value) {
        // The device model may be null; the MAC is then logged as null.
        PPDeviceModel deviceModel = session.deviceModel;
        Logger.d("ota enableNotify1  mac = " + (deviceModel != null ? deviceModel.getDeviceMac() : null)+ " value = " + ByteUtil.byteToString(value));
        // The bytes are turned into a hex string, then back into a string, before checking.
        String firmwareVersionInfo = ByteUtil.hexStringToString(ByteUtil.byteToString(value));
        Logger.i("firmwareVersionInfo " + firmwareVersionInfo);
        // A null or empty result leaves the session untouched, so exitInputCodeMode is never
        // called for it.
        if (firmwareVersionInfo == null || firmwareVersionInfo.length() == 0) return;
        session.exitInputCodeMode();
    }

    @Override
    public void onResponse(int code) {
        // Response codes are only logged and cause no state change.
        Logger.d("reciveDataCode--------- " + code);
    }
}
