/*
 * Hands out view IDs counting up from 1 and wraps back to 1 after 16777215, using an atomic
 * compare-and-set loop.
 */
package dji.v5.ux.core.util

import java.util.concurrent.atomic.AtomicInteger

internal object ViewIDGenerator {
    private val nextGeneratedID = AtomicInteger(1)

    fun generateViewId(): Int {
        while (true) {
            val result = nextGeneratedID.get()
            var newValue = result + 1
            if (newValue > 16777215) {
                newValue = 1
            }

            // If another thread moved the counter after get, the swap fails and the loop reads
            // again, so no two callers receive the same ID.
            if (nextGeneratedID.compareAndSet(result, newValue)) {
                return result
            }
        }
    }
}
