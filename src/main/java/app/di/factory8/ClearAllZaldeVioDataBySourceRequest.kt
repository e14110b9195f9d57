package app.di.factory8

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

/**
 * The source whose visceral fat entries ClearZaldeVioDataUseCase deletes.
 */
data class ClearAllZaldeVioDataBySourceRequest(
    val source: HealthDataPointSource,
)
