/*
 * Checks TaggedHolder in its transport roles. Three builders report every unset required property
 * by name in one IllegalStateException: a transport context, a scheduler config and a token
 * result. A LogBatch is encoded into protobuf bytes through a class-keyed encoder map, and a
 * transport factory sends events through the caller's EventSender. Each test builds its own
 * holder, so no state carries between tests.
 */
package app.bridge

import datatransport.Encoding
import datatransport.Priority
import encoders.EncodingException
import encoders.ObjectEncoder
import logs.LogBatch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import runtime.EventSender
import runtime.TransportContext
import java.io.ByteArrayOutputStream

class TransportJobsTest {

    /**
     * Runs the build, expects an IllegalStateException and returns its message, so tests can
     * compare the exact list of missing properties.
     */
    private fun missing(build: () -> Any) = assertThrows(IllegalStateException::class.java) { build() }.message

    @Test
    fun transportContextBuilderNeedsNameAndPriority() {
        val builder = TaggedHolder(0x15)
        assertEquals("Missing required properties: backendName priority", missing(builder::buildTransportContext))
        assertEquals("Null backendName", assertThrows(NullPointerException::class.java) { builder.setBackendName(null) }.message)
        assertEquals("Null priority", assertThrows(NullPointerException::class.java) { builder.setPriority(null) }.message)
        builder.setBackendName("cct")
        // Extras are optional and go in through the secondary slot; the built context then carries
        // that same array.
        builder.secondary = byteArrayOf(1)
        builder.setPriority(Priority.HIGHEST)
        val context = builder.buildTransportContext()
        assertEquals("cct", context.backendName)
        assertArrayEquals(byteArrayOf(1), context.extras)
        assertEquals(Priority.HIGHEST, context.priority)
    }

    @Test
    fun schedulerConfigBuilderNamesEachMissingField() {
        val builder = TaggedHolder(0x17)
        // With nothing set, all three properties are named in this order. After primary and
        // tertiary are set, only maxAllowedDelay remains, which shows that primary feeds delta,
        // secondary feeds maxAllowedDelay and tertiary feeds flags.
        assertEquals("Missing required properties: delta maxAllowedDelay flags", missing(builder::buildConfig))
        builder.primary = 1L
        builder.tertiary = setOf("charging")
        assertEquals("Missing required properties: maxAllowedDelay", missing(builder::buildConfig))
        builder.secondary = 2L
        val config = builder.buildConfig()
        assertEquals(listOf(1L, 2L, setOf("charging")), listOf(config.delta, config.maxAllowedDelay, config.flags))
    }

    @Test
    fun tokenResultNeedsOnlyTheExpiration() {
        val builder = TaggedHolder(0x1b)
        assertEquals("Missing required properties: tokenExpirationTimestamp", missing(builder::buildTokenResult))
        builder.secondary = 5L
        val result = builder.buildTokenResult()
        assertEquals(5L, result.tokenExpirationTimestamp)
        // token and responseCode are optional, so they stay null when never set.
        assertNull(result.token)
        assertNull(result.responseCode)
    }

    @Test
    fun logBatchIsEncodedByItsEncoderInProtobufForm() {
        // Writes requestTimeMs as field 1 and source as field 2.
        val batchEncoder = ObjectEncoder { value, writer -> (value as LogBatch).let { writer.add(1, it.requestTimeMs).add(2, it.source) } }
        val fallback = ObjectEncoder { _, _ -> }
        val out = ByteArrayOutputStream()
        TaggedHolder(mapOf(LogBatch::class.java to batchEncoder), emptyMap<Any, Any>(), fallback, 0x16).encode(LogBatch(300, "ab"), out)
        // Field 1 is a varint: key 0x08, then 300 in 7-bit groups, with the low group 0x2C plus
        // the continuation bit giving 0xAC, then 0x02. Field 2 is length-delimited: key 0x12,
        // length 2, then the bytes of ab.
        assertArrayEquals(byteArrayOf(0x08, 0xAC.toByte(), 0x02, 0x12, 0x02, 'a'.code.toByte(), 'b'.code.toByte()), out.toByteArray())

        val e = assertThrows(EncodingException::class.java) {
            // With no encoder registered for LogBatch the call fails, even though a fallback
            // encoder is passed.
            TaggedHolder(emptyMap<Any, Any>(), emptyMap<Any, Any>(), fallback, 0x16).encode(LogBatch(1, "a"), out)
        }
        assertEquals("No encoder for class logs.LogBatch", e.message)
    }

    @Test
    fun transportFactorySendsThroughTheCallersSenderForSupportedEncodings() {
        val context = TransportContext("cct", null, Priority.DEFAULT)
        val sent = ArrayList<List<Any>>()
        val sender = EventSender { c, name, encoding, bytes -> sent.add(listOf(c, name, encoding, String(bytes))) }
        val factory = TaggedHolder(setOf(Encoding.PROTO), context, sender, 0x1a)
        factory.createTransformer(Encoding.PROTO).send(42)
        // The sender gets the factory's context, the fixed name PLAY_BILLING_LIBRARY, the chosen
        // encoding and the payload, here 42 as text.
        assertEquals(listOf(listOf(context, "PLAY_BILLING_LIBRARY", Encoding.PROTO, "42")), sent)
        val e = assertThrows(IllegalArgumentException::class.java) { factory.createTransformer(Encoding.JSON) }
        assertEquals("JSON is not supported byt this factory. Supported encodings are: [PROTO].", e.message)
    }
}
