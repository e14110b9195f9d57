/*
 * Declares two source constants, with FOR_ME at ordinal 0.
 */
package com.jalvivo.obvibex.reduxcore.telneto.source

enum class MeasureUpdateScreenSource {
    FOR_ME, MY_PROGRESS
}
