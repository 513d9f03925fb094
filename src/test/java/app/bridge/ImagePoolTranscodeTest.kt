/*
 * Robolectric tests of TaggedHolder as an image source, an item pool and a transcoder picker. A
 * real 3×2 PNG is read through a buffer, a stream and a file descriptor, and its type and size
 * must come out the same on every read. The parsers list puts one that consumes the header but
 * knows nothing before one that knows PNG. So the holder finds the type only if each parser gets
 * the data from its start. The pool tests follow one item through acquire, release and reuse.
 */
package app.bridge

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.ParcelFileDescriptor
import androidx.work.o_2
import buffers.MarkLimitedStream
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import engine.Resource
import factorypool.Factory
import factorypool.Poolable
import gif.AnimatedDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pool.SyncPool
import support.BitmapCache
import support.BytePool
import transcode.Transcoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ImagePoolTranscodeTest {

    /** Knows PNG by its signature; [knows] false makes it read the header and know nothing. */
    class SignatureParser(private val knows: Boolean) : ImageHeaderParser {
        /**
         * Reading eight bytes advances the stream, which is what exposes a holder that does not
         * rewind.
         */
        override fun getType(`is`: InputStream) = type(ByteArray(8).also { `is`.read(it) })
        override fun getType(byteBuffer: ByteBuffer) = type(ByteArray(8).also { byteBuffer.get(it) })
        /**
         * PNG's signature has 'P' and 'N' at indexes 1 and 2.
         */
        private fun type(header: ByteArray) =
            if (knows && header[1] == 'P'.code.toByte() && header[2] == 'N'.code.toByte()) ImageType.PNG else ImageType.UNKNOWN
    }

    class PoolableList : ArrayList<String>(), Poolable {
        /**
         * Its released flag is what the pool tests read after release and acquire.
         */
        private val verifier = Poolable.Verifier()
        override fun getVerifier() = verifier
    }

    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    private val parsers = listOf(SignatureParser(false), SignatureParser(true))

    /** Type and decode read the whole image from its start, each time. */
    private fun assertReadsPngRepeatably(holder: TaggedHolder, decodes: Int = 2) {
        assertEquals(ImageType.PNG, holder.getImageType())
        // A second call passes only if the first left the data back at its start.
        assertEquals(ImageType.PNG, holder.getImageType())
        repeat(decodes) {
            val bitmap = holder.decodeBitmap(null)!!
            assertEquals(3, bitmap.width)
            assertEquals(2, bitmap.height)
        }
    }

    @Test
    fun imageTypeAndDecodeFromBuffer() {
        assertReadsPngRepeatably(TaggedHolder(ByteBuffer.wrap(png), parsers, null, 0x0e))
        // With only the parser that knows nothing, the type comes back UNKNOWN rather than as an
        // error.
        assertEquals(ImageType.UNKNOWN, TaggedHolder(ByteBuffer.wrap(png), parsers.take(1), null, 0x0e).getImageType())
    }

    @Test
    fun imageTypeAndDecodeFromStream() {
        assertReadsPngRepeatably(TaggedHolder(BytePool(), MarkLimitedStream(ByteArrayInputStream(png)), parsers))
    }

    @Test
    fun imageTypeAndDecodeFromFileDescriptor() {
        val file = File.createTempFile("image", ".png").apply { writeBytes(png); deleteOnExit() }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // Robolectric's decode closes the descriptor (Android's leaves it open), so it decodes once.
        assertReadsPngRepeatably(TaggedHolder(descriptor, parsers, BytePool()), 1)
    }

    @Test
    fun factoryPoolMakesReusesAndResetsItems() {
        var made = 0
        // made counts factory calls; the pool has room for two items.
        val holder = TaggedHolder(SyncPool(2), Factory { made++; PoolableList() }, o_2(0))
        val item = holder.acquire() as PoolableList
        // The pool starts empty, so the first acquire comes from the factory.
        assertEquals(1, made)
        item.add("x")
        assertTrue(holder.release(item))
        assertTrue(item.verifier.isReleased)
        // This holder's release empties the list as well as marking it released.
        assertTrue(item.isEmpty())
        assertSame(item, holder.acquire())
        assertFalse(item.verifier.isReleased)
        // Reuse gives back the same instance with its flag cleared, and still only one factory
        // call.
        assertEquals(1, made)
    }

    @Test
    fun resetterOfKind27LeavesReleasedItemsAsTheyAre() {
        val holder = TaggedHolder(SyncPool(1), Factory { PoolableList() }, o_2(27))
        val item = holder.acquire() as PoolableList
        item.add("x")
        holder.release(item)
        assertEquals(listOf("x"), item)
    }

    @Test
    fun transcodePicksTheTranscoderByDrawable() {
        val seen = ArrayList<Pair<String, Any?>>()
        // Records the value inside its input, to show it gets the bitmap taken out of the
        // BitmapDrawable.
        val bitmaps = Transcoder { r, _ -> seen.add("bitmap" to r.get()); r }
        val animated = Transcoder { r, _ -> seen.add("animated" to r); r }
        val holder = TaggedHolder(BitmapCache(), bitmaps, animated, 0x17)
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        holder.transcode(Resource { BitmapDrawable(null, bitmap) }, load.LoadOptions())
        val animatedResource = Resource { AnimatedDrawable() }
        assertSame(animatedResource, holder.transcode(animatedResource, load.LoadOptions()))
        // A ColorDrawable matches neither branch: the result is null and no transcoder runs, since
        // seen holds only two entries.
        assertNull(holder.transcode(Resource { ColorDrawable() }, load.LoadOptions()))
        assertEquals(listOf("bitmap" to bitmap, "animated" to animatedResource), seen)
    }
}
