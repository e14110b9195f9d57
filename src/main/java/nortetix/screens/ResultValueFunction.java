/*
 * Kotlin one-argument function that maps a ProgramActivity to its position; an argument of any
 * other type throws ClassCastException.
 */
package nortetix.screens;

import app.program.model.ProgramActivity;

import kotlin.jvm.functions.Function1;

public final class ResultValueFunction implements Function1 {

    public ResultValueFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return ((ProgramActivity) obj).getPosition();
    }
}
