/*
 * Single-argument callback that BindingCommand.execute(T) runs with its parameter.
 */
package dji.v5.ux.core.base.custom.binding.command;

public interface BindingConsumer<T> {

    void call(T parameter);
}
