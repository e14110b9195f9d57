package app.chat.compose

import ng2.m0_2
import p3.d0_2

// Effect run once the new option dialog is shown.
fun PollNewOptionDialogSuspendLambda(target: d0_2): suspend m0_2.() -> Unit = { target.a() }
