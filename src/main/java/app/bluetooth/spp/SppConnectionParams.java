/*
 * Holds the device address, UUID and transport for a connection and renders them as an indented
 * multi-line text block.
 */
package app.bluetooth.spp;

import android.os.ParcelUuid;

import java.util.Locale;
import java.util.UUID;

import deviceutils.DeviceAddressFormatter;

public final class SppConnectionParams {
    public static final ParcelUuid SPP_UUID = ParcelUuid.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final UUID SERVICE_UUID = UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F");

    public String deviceAddress;

    public UUID uuid;

    public int transport;

    static {
        UUID.fromString("6A24EEAB-4B65-4693-986B-3C26C352264F");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SppTransportConnParams {\n");
        sb.append("\n");
        // The address goes through DeviceAddressFormatter rather than being appended as is.
        sb.append("\tdevice:" + DeviceAddressFormatter.format(this.deviceAddress));
        UUID uuid = this.uuid;
        if (uuid != null) {
            // The uuid line is written only when uuid is set, and it always reports fresh=false
            // beside the stored transport.
            sb.append(String.format(Locale.US, "\n\tuuid:%s, fresh=%s, transport=%d", uuid.toString(), false, Integer.valueOf(this.transport)));
        }
        // This line reads none of the fields: it always prints transport 0 and beforeConnection
        // true.
        sb.append(String.format(Locale.US, "\n\tcreateBond,transport=%d, beforeConnection=%s", 0, true));
        sb.append("\n}");
        return sb.toString();
    }
}
