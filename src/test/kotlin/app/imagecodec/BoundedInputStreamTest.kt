package app.imagecodec

import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class BoundedInputStreamTest {
    @Test
    fun reportsLargeAvailableUntilTheSourceEnds() {
        val stream = BoundedInputStream(ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        assertEquals(1 shl 30, stream.available())
        assertEquals(1L, stream.skip(1)) // skipping passes through and keeps the estimate
        assertEquals(2, stream.read(ByteArray(8)))
        assertEquals(1 shl 30, stream.available()) // the end is not known until a read returns -1
        assertEquals(-1, stream.read())
        assertEquals(0, stream.available())
    }
}
