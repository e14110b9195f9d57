package aisummary

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a suspend block that passes all four animated values to snapAllToNeutral.
 */
fun feedbackBannerAnimationCoroutine(
    iconScale: p1.c_2<Float, p1.p_2>,
    titleAlpha: p1.c_2<Float, p1.p_2>,
    bodyAlpha: p1.c_2<Float, p1.p_2>,
    buttonAlpha: p1.c_2<Float, p1.p_2>,
): suspend CoroutineScope.() -> Unit = {
    snapAllToNeutral(iconScale, titleAlpha, bodyAlpha, buttonAlpha)
}
