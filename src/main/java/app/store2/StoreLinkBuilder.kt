/*
 * Builds store links for fitness kits by filling localized string templates with a base URL,
 * optional extra values and a click id. Almost every public method picks between two templates.
 * When a one-time token is present, it uses the web app URL and passes the token. When the token
 * is null, it uses the store URL and omits the token. Besides the three injected providers, the
 * class holds no state, and the base URLs are read again on each call. Each call passes its values
 * in a fixed order that the chosen template must be able to take.
 */
package app.store2

import app.locale.formatting.LocalizedStrings
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import com.jalvivo.workoutme.R
import user.OneTimeToken

class StoreLinkBuilder(
    private val localizationProvider: LocalizedStrings,
    private val webAppUrlProvider: WebAppUrlProvider,
    private val storeUrlProvider: StoreUrlProvider,
) {

    /**
     * Has no token variant: the store URL and the click id are always used.
     */
    fun obviBexStoreLink(clickId: String) = localizationProvider.getString(
        R.string.better_me_store_link,
        storeUrlProvider.getStoreUrl(),
        clickId
    )

    /**
     * Inside let, the token is read through it. The token template receives the web app URL, the
     * literal "general", the token and the click id. When the token is null, the store template
     * gets the store URL, "general" and the click id, with no token slot.
     */
    fun ivoryPilatesKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_pilates_kit_ivory_ott,
            webAppUrlProvider.getWebAppUrl(),
            "general",
            it.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_pilates_kit_ivory,
        storeUrlProvider.getStoreUrl(),
        "general",
        clickId
    )

    /**
     * All four branches reduce to choosing the male or female helper by isMale and passing the
     * token through unchanged. For example, isMale = false with a null token calls
     * pilatesKitFemaleLink(null, clickId), which gives the female store URL template.
     */
    fun pilatesKitLink(isMale: Boolean, oneTimeToken: OneTimeToken?, clickId: String) =
        if (oneTimeToken != null && isMale) {
            pilatesKitMaleLink(oneTimeToken, clickId)
        } else if (oneTimeToken != null && !isMale) {
            pilatesKitFemaleLink(oneTimeToken, clickId)
        } else if (oneTimeToken == null && isMale) {
            pilatesKitMaleLink(null, clickId)
        } else {
            pilatesKitFemaleLink(null, clickId)
        }

    /**
     * The parameter oneTimeToken is smart-cast to non-null inside let, so oneTimeToken.token reads
     * the same value as it.token. Both templates take "general" before the click id.
     */
    fun pilatesKit99Link(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_pilates_kit_female_99_ott,
            webAppUrlProvider.getWebAppUrl(),
            "general",
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_pilates_kit_female_99,
        storeUrlProvider.getStoreUrl(),
        "general",
        clickId
    )


    /**
     * Same shape and argument order as pilatesKit99Link; only the pair of templates differs.
     */
    fun pilatesKit129Link(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_pilates_kit_female_129_ott,
            webAppUrlProvider.getWebAppUrl(),
            "general",
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_pilates_kit_female_129,
        storeUrlProvider.getStoreUrl(),
        "general",
        clickId
    )


    /**
     * Private and reached only through pilatesKitLink. It keeps the same "general" argument as the
     * other pilates kit templates.
     */
    private fun pilatesKitMaleLink(oneTimeToken: OneTimeToken?, clickId: String) =
        oneTimeToken?.let {
            localizationProvider.getString(
                R.string.store_link_pilates_kit_male_ott,
                webAppUrlProvider.getWebAppUrl(),
                "general",
                oneTimeToken.token,
                clickId
            )
        } ?: localizationProvider.getString(
            R.string.store_link_pilates_kit_male,
            storeUrlProvider.getStoreUrl(),
            "general",
            clickId
        )


    /**
     * Female counterpart of pilatesKitMaleLink with identical argument order. It is the fallback
     * whenever isMale is false.
     */
    private fun pilatesKitFemaleLink(oneTimeToken: OneTimeToken?, clickId: String) =
        oneTimeToken?.let {
            localizationProvider.getString(
                R.string.store_link_pilates_kit_female_ott,
                webAppUrlProvider.getWebAppUrl(),
                "general",
                oneTimeToken.token,
                clickId
            )
        } ?: localizationProvider.getString(
            R.string.store_link_pilates_kit_female,
            storeUrlProvider.getStoreUrl(),
            "general",
            clickId
        )

    /**
     * Unlike the pilates kit methods, no "general" value is passed. The token template takes three
     * values and the store template takes two.
     */
    fun chairYogaKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_chair_yoga_kit_female_ott,
            webAppUrlProvider.getWebAppUrl(),
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_chair_yoga_kit_female,
        storeUrlProvider.getStoreUrl(),
        clickId
    )

    /**
     * Same two-template pattern without "general": web app URL, token, click id, or else store
     * URL, click id.
     */
    fun fullBodyKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_full_body_kit_female_ott,
            webAppUrlProvider.getWebAppUrl(),
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_full_body_kit_female,
        storeUrlProvider.getStoreUrl(),
        clickId
    )


    /**
     * Follows the same token-or-store choice as fullBodyKitLink.
     */
    fun calisthenicsKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_calisthenics_kit_ott,
            webAppUrlProvider.getWebAppUrl(),
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_calisthenics_kit,
        storeUrlProvider.getStoreUrl(),
        clickId
    )

    fun miniReformerKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_mini_reformer_kit_female_ott,
            webAppUrlProvider.getWebAppUrl(),
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_mini_reformer_kit_female,
        storeUrlProvider.getStoreUrl(),
        clickId
    )

    /**
     * Same pattern; only the pair of templates differs.
     */
    fun pinkPilatesPowerKitLink(oneTimeToken: OneTimeToken?, clickId: String) =
        oneTimeToken?.let {
            localizationProvider.getString(
                R.string.store_link_pilates_power_kit_pink_female_ott,
                webAppUrlProvider.getWebAppUrl(),
                oneTimeToken.token,
                clickId
            )
        } ?: localizationProvider.getString(
            R.string.store_link_pilates_power_kit_pink_female,
            storeUrlProvider.getStoreUrl(),
            clickId
        )

    fun pinkPilatesStudioKitLink(oneTimeToken: OneTimeToken?, clickId: String) =
        oneTimeToken?.let {
            localizationProvider.getString(
                R.string.store_link_pilates_studio_kit_pink_female_ott,
                webAppUrlProvider.getWebAppUrl(),
                oneTimeToken.token,
                clickId
            )
        } ?: localizationProvider.getString(
            R.string.store_link_pilates_studio_kit_pink_female,
            storeUrlProvider.getStoreUrl(),
            clickId
        )

    fun pinkPilatesSculptKitLink(oneTimeToken: OneTimeToken?, clickId: String) =
        oneTimeToken?.let {
            localizationProvider.getString(
                R.string.store_link_pilates_sculpt_kit_pink_female_ott,
                webAppUrlProvider.getWebAppUrl(),
                oneTimeToken.token,
                clickId
            )
        } ?: localizationProvider.getString(
            R.string.store_link_pilates_sculpt_kit_pink_female,
            storeUrlProvider.getStoreUrl(),
            clickId
        )

    /**
     * The token template is used whenever a token exists; otherwise the store URL template is
     * used.
     */
    fun stretchingKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_stretching_kit_ott,
            webAppUrlProvider.getWebAppUrl(),
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_stretching_kit,
        storeUrlProvider.getStoreUrl(),
        clickId
    )

    fun walkingKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_walking_kit_ott,
            webAppUrlProvider.getWebAppUrl(),
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_walking_kit,
        storeUrlProvider.getStoreUrl(),
        clickId
    )

    /**
     * Separate templates from calisthenicsKitLink, filled in the same order.
     */
    fun ivoryCalisthenicsKitLink(oneTimeToken: OneTimeToken?, clickId: String) =
        oneTimeToken?.let {
            localizationProvider.getString(
                R.string.store_link_ivory_calisthenics_kit_ott,
                webAppUrlProvider.getWebAppUrl(),
                oneTimeToken.token,
                clickId
            )
        } ?: localizationProvider.getString(
            R.string.store_link_ivory_calisthenics_kit,
            storeUrlProvider.getStoreUrl(),
            clickId
        )

    /**
     * Same pattern; the click id is always the last argument.
     */
    fun somaticKitLink(oneTimeToken: OneTimeToken?, clickId: String) = oneTimeToken?.let {
        localizationProvider.getString(
            R.string.store_link_somatic_kit_ott,
            webAppUrlProvider.getWebAppUrl(),
            oneTimeToken.token,
            clickId
        )
    } ?: localizationProvider.getString(
        R.string.store_link_somatic_kit,
        storeUrlProvider.getStoreUrl(),
        clickId
    )

    /**
     * The branch order matters. A male user with a token is caught first, so the second branch
     * only needs the token check. If isMale were tested first, male users with a token would get
     * the store URL link instead of the token link.
     */
    fun sculptRecoveryKitLink(isMale: Boolean, oneTimeToken: OneTimeToken?, clickId: String) =
        if (oneTimeToken != null && isMale) {
            localizationProvider.getString(
                R.string.store_link_sculpt_recovery_kit_male_ott,
                webAppUrlProvider.getWebAppUrl(),
                oneTimeToken.token,
                clickId
            )
        } else if (oneTimeToken != null) {
            localizationProvider.getString(
                R.string.store_link_sculpt_recovery_kit_female_ott,
                webAppUrlProvider.getWebAppUrl(),
                oneTimeToken.token,
                clickId
            )
        } else if (isMale) {
            localizationProvider.getString(
                R.string.store_link_sculpt_recovery_kit_male,
                storeUrlProvider.getStoreUrl(),
                clickId
            )
        } else {
            localizationProvider.getString(
                R.string.store_link_sculpt_recovery_kit_female,
                storeUrlProvider.getStoreUrl(),
                clickId
            )
        }

    /**
     * Has no token input, so the store URL is always used and only the male or female template
     * varies. The parameter order is clickId before isMale, the reverse of sculptRecoveryKitLink.
     */
    fun sculptRecoveryKitMobileLink(clickId: String, isMale: Boolean) = if (isMale) {
        localizationProvider.getString(
            R.string.store_link_sculpt_recovery_kit_male_mobile,
            storeUrlProvider.getStoreUrl(),
            clickId
        )
    } else {
        localizationProvider.getString(
            R.string.store_link_sculpt_recovery_kit_female_mobile,
            storeUrlProvider.getStoreUrl(),
            clickId
        )
    }
}
