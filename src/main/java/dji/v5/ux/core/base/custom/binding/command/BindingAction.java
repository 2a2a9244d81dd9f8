/*
 * Parameterless callback that BindingCommand.execute() runs when allowed.
 */
package dji.v5.ux.core.base.custom.binding.command;

public interface BindingAction {

    void call();
}
