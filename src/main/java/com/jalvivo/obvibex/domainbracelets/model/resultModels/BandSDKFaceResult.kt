/*
 * Four face results, each with the value string it is reported as.
 */
package com.jalvivo.obvibex.domainbracelets.model.resultModels

enum class BandSDKFaceResult(val valueName: String) {
    FACE_1("face_1"),
    FACE_2("face_2"),
    FACE_3("face_3"),
    FACE_4("face_4")
}
