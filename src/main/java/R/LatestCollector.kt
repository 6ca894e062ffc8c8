package R

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class LatestCollector(
    val transform: (CoroutineScope) -> Any?,
    val latest: AtomicReference<ImageSpec?>,
    val block: suspend (Any?) -> Any?
) {

    suspend fun invoke(scope: CoroutineScope): Any? {
        val spec = ImageSpec(scope.coroutineContext.job, this.transform(scope))
        val prevImgSpec = this.latest.getAndSet(spec)
        if (prevImgSpec != null) {
            // Wait for the superseded run to stop before starting this one
            prevImgSpec.job.cancelAndJoin()
        }
        try {
            return this.block(spec.value)
        } finally {
            // Clear the slot unless a newer run has already replaced it
            while (!this.latest.compareAndSet(spec, null) && this.latest.get() === spec) {
            }
        }
    }
}
