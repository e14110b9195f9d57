/*
 * Two options, each paired with a fixed label string held in textValue.
 */
package com.jalvivo.obvibex.reduxcore.calories

public enum class InaccuracyFeedbackOption(public val textValue: String) {
  TOO_LOW("Too low"),
  TOO_HIGH("Too high");
}
