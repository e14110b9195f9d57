/*
 * Resolves which cuisine to use: the one saved in the repository if there is one, otherwise one
 * derived from the app's supported localization.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.locale.formatting.LocalizedStrings
import app.usecase.UseCase2
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.*

internal class GetCuisineTypeUseCase(
    private val repository: CalorieTrackerRepository,
    private val localizationProvider: LocalizedStrings
) : UseCase2<CuisineType>() {
    override suspend operator fun invoke(): CuisineType =
        repository.getCuisineType() ?: when (localizationProvider.supportedLocalization) {
            // This when is an expression with no else branch, so it must name every localization
            // value. A newly added localization will not compile until it gets its own branch
            // here.
            EN, EN_XA -> CuisineType.ENGLISH
            ZH_CN -> CuisineType.CHINESE
            FR -> CuisineType.FRENCH
            RU -> CuisineType.RUSSIAN
            DE -> CuisineType.GERMAN
            IT -> CuisineType.ITALIAN
            PL -> CuisineType.POLISH
            UK -> CuisineType.UKRAINIAN
            ES -> CuisineType.SPANISH
            PT, PT_BR -> CuisineType.PORTUGUESE
            AR -> CuisineType.ARABIC
            BG -> CuisineType.BULGARIAN
            CS -> CuisineType.CZECH
            DA -> CuisineType.DANISH
            EL -> CuisineType.GREEK
            FI -> CuisineType.FINNISH
            HE -> CuisineType.HEBREW
            HR -> CuisineType.CROATIAN
            HU -> CuisineType.HUNGARIAN
            IN -> CuisineType.INDONESIAN
            JA -> CuisineType.JAPANESE
            KO -> CuisineType.KOREAN
            NL, AF -> CuisineType.DUTCH
            RO -> CuisineType.ROMANIAN
            SK -> CuisineType.SLOVAK
            SR -> CuisineType.SERBIAN
            SV -> CuisineType.SWEDISH
            TH -> CuisineType.THAI
            TR -> CuisineType.TURKISH
            AZ -> CuisineType.AZERBAIJANI
            SQ -> CuisineType.ALBANIAN
        }
}
