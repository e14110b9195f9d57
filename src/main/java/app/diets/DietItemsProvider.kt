/*
 * Builds a fixed, locally defined list of diets. getDietTypes walks DietType.entries in enum order
 * and turns each handled type into a Diet. Each Diet takes its name and icon resource from the two
 * mappers, plus a constant icon string, every supported language code and a hard-coded tip list.
 * Types without a branch hit else, return null and are dropped by mapNotNull, so the result can be
 * shorter than the enum.
 */
package app.diets

import app.diet2.Diet
import app.diet2.DietTip
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domaindiets.model.DietType
import diets.DietCodeMapper
import app.diet.providers.DietTypesProvider
import diets.DietNameMapper
import diets.tips.DietTipFactory

/**
 * Each mapper is called once per returned diet, with that diet's DietType.
 */
class DietItemsProvider(
    val dietNameProvider: DietNameMapper,
    val iconResourceProvider: DietCodeMapper,
) : DietTypesProvider {

    /**
     * Creates new Diet objects on each call; nothing is cached between calls.
     */
    override fun getDietTypes(): List<Diet> {

        // Read once per call and shared by every returned diet.
        val allLanguages = SupportedLocalization.languageCodes

        // Twelve types have branches, so at most twelve diets come back, in the order the enum
        // declares them.
        return DietType.entries.mapNotNull { type ->
            when (type) {
                // Factory tips are picked by numeric id; DietsRepositoryImpl maps the same ids 2
                // and 6 to General and ShoppingListTraditional.
                DietType.Traditional -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83D\uDC4D",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTipFactory.fromId(2), DietTipFactory.fromId(6))
                )

                // A single General tip with empty text stands in for factory tips; Pescatarian,
                // VeganPlanDiet, Paleo and Mediterranean do the same.
                DietType.Vegetarian -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83C\uDF31",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTip.General(""))
                )

                // Ids 2, 5 and 7, which DietsRepositoryImpl maps to General, ShoppingListKeto and
                // AlternativesForKeto.
                DietType.Keto -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83E\uDD69",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTipFactory.fromId(2), DietTipFactory.fromId(5), DietTipFactory.fromId(7))
                )

                DietType.Pescatarian -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83E\uDD90",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTip.General(""))
                )

                DietType.VeganPlanDiet -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83E\uDD66",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTip.General(""))
                )

                // Builds AlternativesForKeto directly with empty text instead of taking id 7 from
                // the factory as Keto does.
                DietType.KetoVegan -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83E\uDD51",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTip.AlternativesForKeto(""))
                )

                // No tips at all; GlutenFree is the other diet with an empty list.
                DietType.LactoseFree -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83C\uDF7C",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = emptyList()
                )

                DietType.GlutenFree -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83C\uDF69",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = emptyList()
                )

                DietType.Paleo -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83C\uDF56",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTip.General(""))
                )

                DietType.Mediterranean -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83D\uDC20",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTip.General(""))
                )

                // Ids 1 and 2, mapped by DietsRepositoryImpl to SensitiveHealthData and General;
                // DiabetesType2 repeats the same pair.
                DietType.DiabetesType1 -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83E\uDD57",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTipFactory.fromId(1), DietTipFactory.fromId(2))
                )

                DietType.DiabetesType2 -> Diet(
                    id = type.id,
                    name = dietNameProvider.toDietName(type),
                    icon = "\uD83E\uDD52",
                    iconResId = iconResourceProvider.toDietCode(type),
                    availableLanguageCodes = allLanguages,
                    tips = listOf(DietTipFactory.fromId(1), DietTipFactory.fromId(2))
                )

                else -> null
            }
        }
    }
}
