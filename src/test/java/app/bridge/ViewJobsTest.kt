/*
 * Runs under Robolectric to check TaggedHolder in its view roles. These are a toolbar drawer
 * toggle that swaps the navigation icon and description, a last-known location lookup over
 * LocationManager, measuring and remeasuring constraint widgets, per-mask shape animations,
 * filling a FrameInfo for keyframe updates, and content info accessors. Each test wraps fresh
 * objects, so results depend only on that test's setup.
 */
package app.bridge

import android.content.ClipDescription
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import animation.ShapeAnimation
import drawable.ArrowDrawable
import frames.FrameInfo
import input.ContentInfoImpl
import masks.Mask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import values.AnimatedValue
import widgets.Widget
import widgets.WidgetContainer

@RunWith(RobolectricTestRunner::class)
class ViewJobsTest {

    @Test
    fun toolbarDrawerToggleSetsAndRestoresTheIndicator() {
        val toolbar = Toolbar(RuntimeEnvironment.getApplication())
        val first = ColorDrawable()
        toolbar.navigationIcon = first
        toolbar.navigationContentDescription = "Back"
        val holder = TaggedHolder(toolbar)
        val arrow = ArrowDrawable()
        // The resource id resolves to its string, so android.R.string.ok sets the description to
        // OK while the arrow becomes the icon.
        holder.setUpIndicator(arrow, android.R.string.ok)
        assertSame(arrow, toolbar.navigationIcon)
        assertEquals("OK", toolbar.navigationContentDescription)
        // Id 0 restores the description the toolbar had before setUpIndicator, here Back.
        holder.setNavigationDescription(0)
        assertEquals("Back", toolbar.navigationContentDescription)
        // The theme indicator is still the icon present before the arrow was set, not the arrow.
        assertSame(first, holder.themeUpIndicator)
        assertSame(toolbar.context, holder.themedContext)
        assertTrue(holder.isNavigationVisible)
    }

    @Test
    fun twilightLocationComesOnlyFromAnEnabledProvider() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5 })
        val holder = TaggedHolder(app, manager)
        assertEquals(51.5, holder.getLastKnownLocation2(LocationManager.GPS_PROVIDER)!!.latitude, 0.0)
        // Disabling the provider makes the lookup give null, even though a location was simulated
        // for it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertNull(holder.getLastKnownLocation2(LocationManager.GPS_PROVIDER))
    }

    @Test
    fun measureChildHandsOnTheWidgetAndWritesBackItsMeasure() {
        val holder = TaggedHolder(WidgetContainer())
        val widget = Widget().apply {
            dimensionBehaviors = intArrayOf(3, 3)
            dimensionRatio = 2f
            matchConstraintDefaults = intArrayOf(4, 0)
            setWidth(10)
            setHeight(20)
        }
        var seen: List<Any>? = null
        // The measurer sees horizontal behavior 1 although the widget holds 3, vertical behavior 3
        // unchanged, the current 10 by 20 size, and useCurrentDimensions true. Whatever it writes
        // to the measured fields is copied back onto the widget.
        val needsSolverPass = holder.measureChild({ _, m ->
            seen = listOf(m.horizontalBehavior, m.verticalBehavior, m.horizontalDimension, m.verticalDimension, m.useCurrentDimensions)
            m.measuredWidth = 30
            m.measuredHeight = 40
            m.measuredBaseline = 5
            m.needsSolverPass = true
        }, widget, true)
        assertEquals(listOf(1, 3, 10, 20, true), seen)
        assertEquals(listOf(30, 40, 5), listOf(widget.width, widget.height, widget.baselineDistance))
        assertTrue(widget.hasBaseline)
        // measureChild returns the needsSolverPass flag that the measurer set.
        assertTrue(needsSolverPass)

        holder.measureChild({ _, m -> m.measuredHasBaseline = true; m.measuredBaseline = 0 }, widget, false)
        // A reported baseline of 0 leaves hasBaseline false even when measuredHasBaseline is true,
        // while the baseline of 5 above gave true.
        assertFalse(widget.hasBaseline)
    }

    @Test
    fun remeasureAppliesTheSizeRestoresMinimumsAndLaysOut() {
        val container = WidgetContainer().apply { minWidth = 50; minHeight = -5 }
        val child = Widget().apply { dimensionBehaviors = intArrayOf(3, 0) }
        container.children.add(child)
        // The container takes 10 by 20. minWidth 50 comes back as it was, while -5 comes back as
        // 0. The child, with horizontal behavior 3, gets width 10, and its vertical behavior 0
        // gives height 0.
        TaggedHolder(container).remeasure(container, 10, 20)
        assertEquals(listOf(10, 20, 50, 0), listOf(container.width, container.height, container.minWidth, container.minHeight))
        assertEquals(listOf(10, 0), listOf(child.width, child.height))
    }

    @Test
    fun maskAnimationsStandAtTheMasksIndex() {
        val masks = listOf(
            Mask(AnimatedValue(listOf("path1")), AnimatedValue(listOf(10))),
            Mask(AnimatedValue(listOf("path2")), AnimatedValue(listOf(20)))
        )
        // Index i of both lists belongs to mask i: primary holds the path animations and secondary
        // the animations of each mask's second value.
        val holder = TaggedHolder(masks)
        assertEquals(listOf(listOf("path1"), listOf("path2")), (holder.primary as List<*>).map { (it as ShapeAnimation).keyframes })
        assertEquals(listOf(listOf(10), listOf(20)), (holder.secondary as List<*>).map { (it as ShapeAnimation).keyframes })
    }

    @Test
    fun updateMatrixFillsTheFrameInfoAndReturnsGet() {
        val value = AnimatedValue(emptyList<Any>())
        val holder = TaggedHolder(value)
        // The seven arguments land in the FrameInfo kept in primary. The return is get of that
        // info, which by default gives back the wrapped value itself.
        assertSame(value, holder.updateMatrix(1f, 2f, "a", "b", 0.25f, 0.5f, 0.75f))
        val info = holder.primary as FrameInfo
        assertEquals(
            listOf(1f, 2f, "a", "b", 0.25f, 0.5f, 0.75f),
            listOf(info.startFrame, info.endFrame, info.startValue, info.endValue,
                info.linearKeyframeProgress, info.interpolatedKeyframeProgress, info.overallProgress)
        )
        val computed = object : TaggedHolder(value) {
            override fun get(inputModel: FrameInfo) = inputModel.overallProgress * 2
        }
        // With get overridden, the return follows it: overallProgress 0.75 times 2 gives 1.5.
        assertEquals(1.5f, computed.updateMatrix(0f, 0f, null, null, 0f, 0f, 0.75f))
    }

    @Test
    fun contentInfoGivesBackItsParts() {
        val uri = Uri.parse("content://media/1")
        val link = Uri.parse("https://example.org/1")
        val description = ClipDescription("image", arrayOf("image/png"))
        val info: ContentInfoImpl = TaggedHolder(uri, description, link, 0x1e)
        assertSame(uri, info.contentUri)
        assertSame(description, info.description)
        assertSame(link, info.linkUri)
    }
}
