/*
 * Groups the dimensions a feature flag's whitelist can target (build type, app store, region,
 * locale and country code) under one sealed interface, so a single filter set can mix them.
 */
package com.jalvivo.obvibex.domain.core.featureflags

public sealed interface FeatureFlagFilter {
    public enum class BuildType : FeatureFlagFilter {
        Debug,
        China,
        Dev,
        Beta,
        Release,
        UITests,
        World
    }

    public enum class AppStore : FeatureFlagFilter {
        Google,
        Huawei
    }

    public enum class Region : FeatureFlagFilter {
        Us, World, China
    }

    public enum class Locale(public val value: String) : FeatureFlagFilter {
        ES("es"),
        EN("en"),
        FR("fr"),
        IT("it"),
        AR("ar"),
        JA("ja"),
        KO("ko"),
        NL("nl"),
        PL("pl"),
        PT("pt"),
        PTBR("pt-br"),
        RU("ru"),
        TH("th"),
        TR("tr"),
        UK("uk"),
        CH("zh-cn"),
        DE("de"),
        BY("by"),
        DA("da"),
        RO("ro");

        public companion object {
            /**
             * Matches the exact, case-sensitive code string and falls back to EN, so find("pt-br")
             * gives PTBR while find("PT-BR") gives EN.
             */
            public fun find(value: String): Locale = values().find { it.value == value } ?: EN
        }
    }

    public enum class CountryCode(public val value: String) : FeatureFlagFilter {
        ES("es"),
        EN("en"),
        FR("fr"),
        IT("it"),
        AR("ar"),
        JA("ja"),
        KO("ko"),
        NL("nl"),
        PL("pl"),
        PT("pt"),
        RU("ru"),
        TH("th"),
        TR("tr"),
        UK("uk"),
        /**
         * Uses "zh" here, while Locale.CH uses "zh-cn", so one string won't resolve both.
         */
        CH("zh"),
        DE("de"),
        BY("by"),
        DA("da"),
        RO("ro");

        public companion object {
            /**
             * Same exact-match lookup with EN fallback; find("zh-cn") gives EN here.
             */
            public fun find(value: String): CountryCode = values().find { it.value == value } ?: EN
        }
    }
}
