/*
 * Unpacks packedValue into major, minor, patch, build and a dotted versionName, using a bit layout
 * chosen by the caller. Each decoder writes all five fields. For an unrecognised layout, major
 * takes the low 32 bits of the raw value and the name is its decimal text. None of these methods
 * touch prefix, suffix or revision.
 */
package app.version2;

import app.dashboard.chart.ModifierUtils;
import text.AppServices;

public abstract class VersionInfo {
    public int major;
    public int minor;
    public int patch;
    public int build;
    public int revision;
    public String prefix = "";
    public String suffix = "";
    public long packedValue;
    public String versionName;

    // 517 and 518 select two packed layouts; any other format keeps the raw value.
    public final void decodeLegacyVersion(int f) {
        if (f == 517) {
            // Layout 517 keeps one byte per part with major highest; for example, packedValue
            // 0x01020304 gives 1, 2, 3 and 4.
            major = (int) ((packedValue >> 24) & 255);
            minor = (int) ((packedValue >> 16) & 255);
            patch = (int) ((packedValue >> 8) & 255);
            build = (int) (packedValue & 255);
            versionName = AppServices.format(ModifierUtils.joinLabelAndNumbers(".", ".", major, minor, patch), build, ".");
        } else if (f == 518) {
            major = (int) ((packedValue >> 56) & 255);
            minor = (int) ((packedValue >> 48) & 255);
            patch = (int) ((packedValue >> 32) & 65535);
            // Layout 518 puts major and minor in bytes 7 and 6, a 16-bit patch in bits 32–47 and
            // build in the low 32 bits. The int cast makes build values of 2^31 or more negative.
            build = (int) (packedValue & 4294967295L);
            versionName = AppServices.format(ModifierUtils.joinLabelAndNumbers(".", ".", major, minor, patch), build, ".");
        } else {
            // The cast keeps only the low 32 bits, while versionName shows the full long.
            major = (int) packedValue;
            minor = 0;
            patch = 0;
            build = 0;
            versionName = String.valueOf(packedValue);
        }
    }

    public final void decodeShortVersion(boolean m_Tick) {
        if (m_Tick) {
            // Byte order is reversed from layout 517: major here is the lowest byte.
            major = (int) (packedValue & 255);
            minor = (int) ((packedValue >> 8) & 255);
            patch = (int) ((packedValue >> 16) & 255);
            build = (int) ((packedValue >> 24) & 255);
            versionName = AppServices.format(ModifierUtils.joinLabelAndNumbers(".", ".", major, minor, patch), build, ".");
        } else {
            major = (int) packedValue;
            minor = 0;
            patch = 0;
            build = 0;
            versionName = String.valueOf(packedValue);
        }
    }

    public final void decodeCompactVersion(boolean v) {
        if (v) {
            // Compact layout: a 4-bit major, an 8-bit minor in bits 4–11, a 15-bit patch in bits
            // 12–26 and a 5-bit build in bits 27–31; for example, 0x1A3 gives major 3, minor 26
            // and patch 0.
            major = (int) (packedValue & 15);
            minor = (int) ((packedValue >> 4) & 255);
            patch = (int) ((packedValue >> 12) & 32767);
            build = (int) ((packedValue >> 27) & 31);
            versionName = AppServices.format(ModifierUtils.joinLabelAndNumbers(".", ".", major, minor, patch), build, ".");
        } else {
            major = (int) packedValue;
            minor = 0;
            patch = 0;
            build = 0;
            versionName = String.valueOf(packedValue);
        }
    }
}
