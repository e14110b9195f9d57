/*
 * Defines 25 severity values as shared ProtoAggregationTemporality constants, each pairing a
 * number with its SEVERITY_NUMBER_ name. UNSPECIFIED is 0, and then six levels, TRACE, DEBUG,
 * INFO, WARN, ERROR and FATAL, each take four consecutive numbers. A level's base number is 1 + 4
 * × its position counted from 0, and its variant n adds n − 1, so WARN3 is 1 + 4 × 3 + 2 = 15.
 */
package app.telemetry.logs;

import app.telemetry.marshal.ProtoAggregationTemporality;

public final class SeverityNumber {
    /**
     * Zero marks no severity set, and the numbers rise with severity, so comparing numbers orders
     * the levels.
     */
    public static final ProtoAggregationTemporality UNSPECIFIED = new ProtoAggregationTemporality(0,
            "SEVERITY_NUMBER_UNSPECIFIED");
    /**
     * TRACE through TRACE4 use 1 to 4.
     */
    public static final ProtoAggregationTemporality TRACE = new ProtoAggregationTemporality(1,
            "SEVERITY_NUMBER_TRACE");
    public static final ProtoAggregationTemporality TRACE2 = new ProtoAggregationTemporality(2,
            "SEVERITY_NUMBER_TRACE2");
    public static final ProtoAggregationTemporality TRACE3 = new ProtoAggregationTemporality(3,
            "SEVERITY_NUMBER_TRACE3");
    public static final ProtoAggregationTemporality TRACE4 = new ProtoAggregationTemporality(4,
            "SEVERITY_NUMBER_TRACE4");
    /**
     * DEBUG starts the second block at 5.
     */
    public static final ProtoAggregationTemporality DEBUG = new ProtoAggregationTemporality(5,
            "SEVERITY_NUMBER_DEBUG");
    public static final ProtoAggregationTemporality DEBUG2 = new ProtoAggregationTemporality(6,
            "SEVERITY_NUMBER_DEBUG2");
    public static final ProtoAggregationTemporality DEBUG3 = new ProtoAggregationTemporality(7,
            "SEVERITY_NUMBER_DEBUG3");
    public static final ProtoAggregationTemporality DEBUG4 = new ProtoAggregationTemporality(8,
            "SEVERITY_NUMBER_DEBUG4");
    /**
     * INFO starts its block at 9.
     */
    public static final ProtoAggregationTemporality INFO = new ProtoAggregationTemporality(9,
            "SEVERITY_NUMBER_INFO");
    public static final ProtoAggregationTemporality INFO2 = new ProtoAggregationTemporality(10,
            "SEVERITY_NUMBER_INFO2");
    public static final ProtoAggregationTemporality INFO3 = new ProtoAggregationTemporality(11,
            "SEVERITY_NUMBER_INFO3");
    public static final ProtoAggregationTemporality INFO4 = new ProtoAggregationTemporality(12,
            "SEVERITY_NUMBER_INFO4");
    /**
     * WARN starts its block at 13.
     */
    public static final ProtoAggregationTemporality WARN = new ProtoAggregationTemporality(13,
            "SEVERITY_NUMBER_WARN");
    public static final ProtoAggregationTemporality WARN2 = new ProtoAggregationTemporality(14,
            "SEVERITY_NUMBER_WARN2");
    public static final ProtoAggregationTemporality WARN3 = new ProtoAggregationTemporality(15,
            "SEVERITY_NUMBER_WARN3");
    public static final ProtoAggregationTemporality WARN4 = new ProtoAggregationTemporality(16,
            "SEVERITY_NUMBER_WARN4");
    /**
     * ERROR starts its block at 17.
     */
    public static final ProtoAggregationTemporality ERROR = new ProtoAggregationTemporality(17,
            "SEVERITY_NUMBER_ERROR");
    public static final ProtoAggregationTemporality ERROR2 = new ProtoAggregationTemporality(18,
            "SEVERITY_NUMBER_ERROR2");
    public static final ProtoAggregationTemporality ERROR3 = new ProtoAggregationTemporality(19,
            "SEVERITY_NUMBER_ERROR3");
    public static final ProtoAggregationTemporality ERROR4 = new ProtoAggregationTemporality(20,
            "SEVERITY_NUMBER_ERROR4");
    /**
     * FATAL starts at 21, and FATAL4 at 24 is the highest value.
     */
    public static final ProtoAggregationTemporality FATAL = new ProtoAggregationTemporality(21,
            "SEVERITY_NUMBER_FATAL");
    public static final ProtoAggregationTemporality FATAL2 = new ProtoAggregationTemporality(22,
            "SEVERITY_NUMBER_FATAL2");
    public static final ProtoAggregationTemporality FATAL3 = new ProtoAggregationTemporality(23,
            "SEVERITY_NUMBER_FATAL3");
    public static final ProtoAggregationTemporality FATAL4 = new ProtoAggregationTemporality(24,
            "SEVERITY_NUMBER_FATAL4");
}
