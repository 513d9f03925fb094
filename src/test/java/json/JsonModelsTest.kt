/*
 * Checks that Json.fromJson maps snake_case JSON keys onto the camelCase fields of the download
 * models: Instagram posts and TV, Pinterest pins, TikTok entries and DailymtInfo. Each test parses
 * a small literal and reads back the fields it set. List elements are cast to their element type,
 * since those lists are read untyped.
 */
package json

import com.evrovik.mutils.downloads.dailymt.DailymtInfo
import com.evrovik.mutils.downloads.insta.ModelEdge
import com.evrovik.mutils.downloads.insta.ModelEdgeText
import com.evrovik.mutils.downloads.insta.ModelResponse
import com.evrovik.mutils.downloads.insta.tv.Candidates
import com.evrovik.mutils.downloads.insta.tv.InstaTV
import com.evrovik.mutils.downloads.insta.tv.Items
import com.evrovik.mutils.downloads.insta.tv.VideoVersions
import com.evrovik.mutils.downloads.pinterest.PiBlocks
import com.evrovik.mutils.downloads.pinterest.PiPages
import com.evrovik.mutils.downloads.pinterest.PiPin
import com.evrovik.mutils.downloads.pinterest.PiVideo
import com.evrovik.mutils.downloads.tiktok.TikTokAwemeList
import com.evrovik.mutils.downloads.tiktok.TiktokResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonModelsTest {

    /**
     * Wraps the media object in the graphql and shortcode_media envelope that ModelResponse
     * expects and returns the inner media, so tests write only the media body.
     */
    private fun post(media: String) = Json.fromJson("""{"graphql":{"shortcode_media":$media}}""",
        ModelResponse::class.java).modelGraphql.shortcodeMedia

    @Test
    fun instagramPostWithChildren() {
        val media = post("""{"title":"T","display_url":"d","video_url":"v","is_video":true,
            "edge_media_to_caption":{"edges":[{"node":{"text":"hi"}}]},
            "edge_sidecar_to_children":{"edges":[{"node":{"display_url":"c1","is_video":true,"video_url":"cv"}},
                {"node":{"display_url":"c2"}}]}}""")
        assertEquals("T", media.title)
        assertEquals("d", media.displayUrl)
        assertEquals("v", media.videoUrl)
        assertTrue(media.isVideo)
        // Caption edges are read as ModelEdgeText, while the sidecar child edges below are
        // ModelEdge, whose nodes carry the display URL, the video flag and the video URL.
        assertEquals("hi", (media.edgeMediaToCaption.modelEdges[0] as ModelEdgeText).modelNode.text)
        val children = media.edgeSidecarToChildren.modelEdges.map { (it as ModelEdge).modelNode }
        assertEquals(listOf("c1", "c2"), children.map { it.displayUrl })
        assertEquals("cv", children[0].videoUrl)
        assertTrue(children[0].isVideo)
        // A child without is_video reads false.
        assertFalse(children[1].isVideo)
    }

    @Test
    fun singleItemPostHasNoSidecarAndAbsentIsVideoReadsFalse() {
        val media = post("""{"display_url":"d"}""")
        assertFalse(media.isVideo)
        // Without edge_sidecar_to_children the field is null rather than an empty list, so code
        // reading children has to check it first.
        assertNull(media.edgeSidecarToChildren)
    }

    @Test
    fun instagramTv() {
        val tv = Json.fromJson("""{"items":[{"video_versions":[{"url":"v1"}],
            "image_versions2":{"candidates":[{"url":"i1"}]},"caption":{"text":"c"}}]}""", InstaTV::class.java)
        val item = tv.items[0] as Items
        assertEquals("v1", (item.videoVersions[0] as VideoVersions).url)
        assertEquals("i1", (item.imageVersion2.candidates[0] as Candidates).url)
        assertEquals("c", item.caption.text)
    }

    @Test
    fun pinterestVideoAndStoryPinWithTitlesApart() {
        val data = Json.fromJson("""{"resource_response":{"data":{"title":"t","grid_title":"g",
            "videos":{"video_list":{"V_720P":{"url":"u","thumbnail":"th"}}},
            "story_pin_data":{"pages":[{"blocks":[{"video":{"video_list":{"V_EXP4":{"url":"s"}}}}]}]}}}}""",
            PiPin::class.java).resourceResponse.data
        // title and grid_title land in separate fields, and neither overwrites the other.
        assertEquals("t", data.title)
        assertEquals("g", data.gridTitle)
        // video_list is a map keyed by the quality name, and its values are read as PiVideo.
        val video = data.videos.videoList["V_720P"] as PiVideo
        assertEquals("u", video.url)
        assertEquals("th", video.thumbnail)
        // Story pin videos sit under pages, then blocks, then video, with the same keyed
        // video_list.
        val block = (data.storyPinData.pages[0] as PiPages).blocks[0] as PiBlocks
        assertEquals("s", (block.video.videoList["V_EXP4"] as PiVideo).url)
    }

    @Test
    fun tiktok() {
        val entry = Json.fromJson("""{"aweme_list":[{"desc":"d","music":{"play_url":{"uri":"m"}},
            "video":{"play_addr":{"url_list":["p"],"data_size":5},"download_addr":{"url_list":["dl"]},
            "cover":{"url_list":["c"]}}}]}""", TiktokResponse::class.java).awemeList[0] as TikTokAwemeList
        assertEquals("d", entry.desc)
        // Each address holds its URLs in url_list.
        assertEquals(listOf("p"), entry.video.playAddr.urlList)
        assertEquals(listOf("dl"), entry.video.downloadAddr.urlList)
        assertEquals(listOf("c"), entry.video.cover.urlList)
        // The music URL sits under play_url.uri.
        assertEquals("m", entry.music.playUrl.uri)
    }

    @Test
    fun dailymotion() {
        val info = Json.fromJson("""{"title":"t","posters":{"120":"p"},
            "qualities":{"auto":[{"type":"application/x-mpegURL","url":"u"}]}}""", DailymtInfo::class.java)
        assertEquals("t", info.title)
        // posters stays a map from the size key, kept as a string, to the poster URL.
        assertEquals(mapOf("120" to "p"), info.posters)
        assertEquals("application/x-mpegURL", info.qualities.auto[0].type)
        assertEquals("u", info.qualities.auto[0].url)
    }
}
