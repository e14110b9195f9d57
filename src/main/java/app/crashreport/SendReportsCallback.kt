package app.crashreport

import com.facebook.GraphResponse
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentData
import dravavia.CrashReportStore
import org.json.JSONException

class SendReportsCallback(private val validReports: List<InstrumentData>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                // Stored reports are deleted only when error is null and jsonObject holds success true; a
                // JSONException leaves every file in place.
                if (response.jsonObject?.getBoolean("success") == true) {
                    validReports.forEach { CrashReportStore.delete(it.a) }
                }
            }
        } catch (e: JSONException) {
        }
    }
}
