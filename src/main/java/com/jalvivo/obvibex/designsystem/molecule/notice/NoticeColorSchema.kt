/*
 * Selects which of four color schemas a notice is shown with.
 */
package com.jalvivo.obvibex.designsystem.molecule.notice

public enum class NoticeColorSchema { SUCCESS, WARNING, ATTENTION, INFO }
