package com.jalvivo.obvibex.reduxcore.featureaccess

/**
 * How far feature access has loaded: Initial until flags, locale and region are in, Loading while
 * the remote flags are still awaited, then Loaded.
 */
enum class FeatureAccessLoadingStage {
    Initial,
    Loading,
    Loaded,
}
