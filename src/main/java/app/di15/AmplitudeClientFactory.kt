/*
 * Supplies Dagger with the Amplitude SDK's shared instance from Amplitude.getInstance(), and keeps
 * one stateless factory in SingletonHolder for reuse.
 */
package app.di15

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import dagger.internal.Factory

class AmplitudeClientFactory : Factory<AmplitudeClient> {
    override fun get(): AmplitudeClient {
        return Amplitude.getInstance()
    }
    
    object SingletonHolder {
        val INSTANCE = AmplitudeClientFactory()
    }
}
