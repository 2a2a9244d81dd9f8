package dji.v5.ux.core.base.custom.binding.command;

/**
 * Each constructor sets either a no-argument action or a one-argument consumer. The execute
 * overload whose callback was not set does nothing.
 */
public class BindingCommand<T> {

    private BindingAction execute;

    private BindingFunction<Boolean> canExecute0;

    private BindingConsumer<T> consumer;


    /**
     * for no param command
     *
     * @param execute
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * for have param command
     *
     * @param consumer
     */
    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * for no param command with func
     *
     * @param execute
     * @param canExecute0
     */
    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    /**
     * for have param command with func
     *
     * @param consumer
     * @param canExecute0
     */
    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }

    /**
     * execute no param function
     */
    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    /**
     * execute have param function
     */
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    /**
     * With no guard set, the command always runs. The guard is evaluated again on every execute
     * call.
     */
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }

}
