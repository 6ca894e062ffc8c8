// Stands in for Jetpack Compose's SessionMutex.Session (androidx.compose.ui) under the name R.ImageSpec: the record of
// one run of R.LatestCollector (Compose's SessionMutex.withSessionCancellingPrevious), its job and its value.
package R;

public final class ImageSpec {
    public final kotlinx.coroutines.Job job;
    public final Object value;

    public ImageSpec(kotlinx.coroutines.Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
