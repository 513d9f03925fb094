/*
 * A smoke run that parses a DailymtInfo from JSON and prints its title, posters and first auto
 * quality URL. It then stores one result through TaggedHolder, built over a PendingCounter set to
 * 1 and a ResultHolder, and prints what the ResultHolder holds.
 */
package example

import app.bridge.ResultHolder
import app.bridge.TaggedHolder
import com.evrovik.mutils.downloads.dailymt.DailymtInfo
import json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.PendingCounter

/** Reads a model from JSON and runs one TaggedHolder job: `mvn -B -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        val info = Json.fromJson(
            """{"title":"Clip","posters":{"60":"p.jpg"},"qualities":{"auto":[{"type":"hls","url":"m.m3u8"}]}}""",
            DailymtInfo::class.java
        )
        println("title=${info.title} posters=${info.posters} auto=${info.qualities.auto[0].url}")

        val counter = PendingCounter().apply { count = 1; onComplete = Runnable { println("all results in") } }
        val results = ResultHolder()
        TaggedHolder(counter, results).putResult("size", "720p", null)
        println("results=${results.values}")
    }
}
