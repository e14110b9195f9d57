/*
 * Sets the shell's LifecycleFlag to enabled only when the shell itself is enabled and its count()
 * is greater than one, then returns Unit.
 */
package app.regex;

import app.lifecycle2.LifecycleFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateFlagAction implements Function0{
    public final ShellModel shell;

    public UpdateFlagAction(ShellModel shell){
        this.shell = shell;
    }

    @Override
    public final Object invoke(){
        ShellModel shell = this.shell;
        LifecycleFlag flag = shell.flag;
        boolean enabled;
        if (shell.enabled) {
            // count() is called only on the enabled path; for example, a count of 1 gives false
            // and a count of 2 gives true.
            int count = shell.count();
            enabled = true;
            if (count <= 1) enabled = false;
        }
        else {
            enabled = false;
        }
        flag.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
