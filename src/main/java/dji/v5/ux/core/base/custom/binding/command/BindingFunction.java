/*
 * Value supplier; BindingCommand uses a Boolean one to decide whether to execute.
 */
package dji.v5.ux.core.base.custom.binding.command;

public interface BindingFunction<T> {

    T call();
}
