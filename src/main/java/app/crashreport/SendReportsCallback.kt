package app.crashreport

import com.facebook.GraphResponse
import com.facebook.e_2
import com.facebook.internal.instrument.InstrumentData
import dravavia.CrashReportStore
import org.json.JSONException

class SendReportsCallback(private val validReports: List<InstrumentData>) : e_2.b_2 {
    override fun b(response: GraphResponse) {
        try {
            if (response.c == null) {
                // Stored reports are deleted only when c is null and d holds success true; a
                // JSONException leaves every file in place.
                if (response.d?.getBoolean("success") == true) {
                    validReports.forEach { CrashReportStore.delete(it.a) }
                }
            }
        } catch (e: JSONException) {
        }
    }
}
