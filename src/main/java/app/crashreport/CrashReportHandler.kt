/*
 * Reports crashes that involve SDK code and uploads stored reports in batches. As an
 * uncaught-exception handler, it scans the throwable's cause chain for a frame that
 * CrashReportStore.isSdkElement accepts, then analyzes and saves one crash report before deferring
 * to the wrapped handler. sendCrashReports loads stored report files, keeps the valid ones, sorts
 * them with ReportTimeComparator and posts a batch, leaving deletion to SendReportsCallback.
 */
package app.crashreport

import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer
import dravavia.CrashFileFilter
import dravavia.CrashReportStore
import org.json.JSONArray
import java.io.File

class CrashReportHandler(val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e != null) {
            // Walk the cause chain; report once if any frame comes from SDK code
            var cause: Throwable? = e
            var previous: Throwable? = null
            // Stops at a null cause, or when a throwable's cause is itself, which would otherwise
            // loop forever.
            outer@ while (cause != null && cause !== previous) {
                val stackTrace = cause.getStackTrace()
                for (element in stackTrace) {
                    if (CrashReportStore.isSdkElement(element)) {
                        // The top-level throwable e is analyzed and saved, not the cause that held
                        // the matching frame.
                        ExceptionAnalyzer.execute(e)
                        InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
                        break@outer
                    }
                }
                previous = cause
                cause = cause.cause
            }
        }
        // Runs whether or not a report was saved, so prior crash handling still happens.
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        private const val MAX_REPORTS_PER_REQUEST = 5

        @JvmField
        var instance: CrashReportHandler? = null

        @JvmStatic
        fun sendCrashReports() {
            if (Utility.isDataProcessingRestricted) {
                return
            }
            val reportsDir = CrashReportStore.getReportsDir()
            val files: Array<File> = if (reportsDir == null) {
                arrayOf()
            } else {
                // listFiles gives null if the directory can't be read; that case is treated as no
                // files.
                reportsDir.listFiles(CrashFileFilter()) ?: arrayOf()
            }

            // Load valid reports
            val reports = files
                .map { InstrumentData.Builder.load(it) }
                .filter { it.isValid }
                .sortedWith(ReportTimeComparator())

            // make one big request for many crashes at a time
            val array = JSONArray()
            // Sorted order is kept: with 8 valid reports only indices 0 to 4 go out, and with 3,
            // all of them do.
            for (i in 0 until Math.min(reports.size, MAX_REPORTS_PER_REQUEST)) {
                array.put(reports[i])
            }
            CrashReportStore.send("crash_reports", array, SendReportsCallback(reports))
        }
    }
}
