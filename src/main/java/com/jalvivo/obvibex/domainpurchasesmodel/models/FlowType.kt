/*
 * Enum pairing each flow type with its flowTopic string.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

public enum class FlowType(public val flowTopic: String) {
    WALKING(flowTopic = "Walking"),
    RUNNING(flowTopic = "Running"),
    FACE_YOGA(flowTopic = "face-yoga"),
    UNKNOWN(flowTopic = "");
}
