/*
 * Holds one shared LogLimit built once from 1, 10 and "resourceLogs".
 */
package telemetry.constants;

import marshal.LogLimit;

public final class ResourceLogsConstants {
    public static final LogLimit RESOURCE_LOGS = LogLimit.create(1, 10, "resourceLogs");
}
