package dji.v5.ux.core.base

import dji.sdk.keyvalue.key.DJIKey
import dji.v5.ux.core.util.DataProcessor
import io.reactivex.rxjava3.functions.Consumer

/**
 * Subclasses bind to a WidgetModel in setup and release their listeners in cleanup.
 */
abstract class BaseModule  {

    /**
     * Binding your data with the given key information, the processing will be applied
     * to your given value when you [WidgetModel.bindDataProcessor].
     */
    protected open fun <T : Any> bindDataProcessor(widgetModel: WidgetModel, key: DJIKey<T>, dataProcessor: DataProcessor<T>,sideEffectConsumer: Consumer<T> = Consumer{}) {
        // By default the side-effect consumer does nothing.
        widgetModel.bindDataProcessor(key, dataProcessor,sideEffectConsumer)
    }

    /**
     * Initialization, binds this module to the [WidgetModel].
     */
    protected abstract fun setup(widgetModel: WidgetModel)

    /**
     * Clean up, like some listener firstly and then set it to null.
     */
    protected abstract fun cleanup()

}
