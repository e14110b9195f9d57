/*
 * Looks up a UUID in an array of ParcelUuids. It accepts either an exact match or a 128-bit
 * candidate whose 16 bytes, read in reverse order, equal the UUID. Null or empty input returns
 * null. Short UUIDs and those on the Bluetooth base UUID are only compared directly. On a reverse
 * match the reversed ParcelUuid is returned, not the array element, so the result always equals
 * the searched UUID.
 */
package bluetooth.uuid;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import app.logging2.LogUtil;
import bluetooth.common.BluetoothUuids;

public final class ParcelUuidMatcher {
    public static ParcelUuid findMatchingParcelUuid(ParcelUuid[] uuids, UUID uuid) {
        if (uuid == null || uuids == null || uuids.length <= 0) {
            return null;
        }
        // Array order decides the result: the first candidate that matches either way wins, even
        // if a later element matches directly.
        for (ParcelUuid candidate : uuids) {
            if (candidate == null) continue;
            // A direct match returns the array element itself.
            if (uuid.equals(candidate.getUuid())) return candidate;
            if (BluetoothUuids.isShortUuid(candidate)) continue;
            UUID candidateUuid = candidate.getUuid();
            // UUIDs built on the Bluetooth base UUID are not tried in reversed byte order
            if (candidateUuid.getLeastSignificantBits() == BluetoothUuids.BASE_UUID.getUuid().getLeastSignificantBits() && !BluetoothUuids.isShortUuid(candidate) && (4294967295L & candidateUuid.getMostSignificantBits()) == 4096L) continue;
            ByteBuffer buffer = ByteBuffer.allocate(16);
            buffer.order(ByteOrder.BIG_ENDIAN);
            UUID sourceUuid = candidate.getUuid();
            long mostSignificantBits = sourceUuid.getMostSignificantBits();
            long leastSignificantBits = sourceUuid.getLeastSignificantBits();
            // The most significant half fills bytes 0 to 7 and the least significant half fills
            // bytes 8 to 15, big-endian, so bytes holds the UUID in its usual written order.
            buffer.putLong(mostSignificantBits);
            buffer.putLong(8, leastSignificantBits);
            byte[] bytes = buffer.array();
            int length = bytes.length;
            // the same 16 bytes in reverse order
            byte[] reversedBytes = new byte[length];
            int target = 0;
            for (int source = bytes.length - 1; source >= 0; --source) {
                reversedBytes[target] = bytes[source];
                ++target;
            }
            ParcelUuid reversed;
            if (length < 16) {
                reversed = null;
            } else {
                ByteBuffer reversedBuffer = ByteBuffer.wrap(reversedBytes);
                reversedBuffer.order(ByteOrder.BIG_ENDIAN);
                // Reversing swaps and byte-reverses the halves: msb 0x0011223344556677 with lsb
                // 0x8899AABBCCDDEEFF gives msb 0xFFEEDDCCBBAA9988 and lsb 0x7766554433221100.
                reversed = new ParcelUuid(new UUID(reversedBuffer.getLong(0), reversedBuffer.getLong(8)));
            }
            if (reversed != null && uuid.equals(reversed.getUuid())) {
                LogUtil.logTrace("match reverse uuid:" + reversed.toString());
                return reversed;
            }
        }
        return null;
    }
}
