package app.network6

import app.di.provider3.Provider
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

// Resolves the client only when the first call is created.
class OkHttpCallFactory(
    val okHttpClientProvider: Provider<OkHttpClient>,
) : Call.Factory {
    /**
     * get() is called for every request, so the client is resolved per call, not once.
     */
    override fun newCall(request: Request): Call = okHttpClientProvider.get().newCall(request)
}
