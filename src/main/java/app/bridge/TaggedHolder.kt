/*
 * Packs many unrelated helpers into one class: each constructor sets an integer kind and fills
 * three untyped slots, and each method casts those slots back to the types it expects. A method
 * called on an instance built by a constructor that stored other types fails with
 * ClassCastException or reads null. Only getImageType and decodeBitmap branch on kind; every other
 * method relies on the caller picking a matching constructor. Builder-style methods expect their
 * slots to be filled first, through the setters or the four-argument constructor, and then report
 * every slot still null. Slots stay mutable after construction, and several methods overwrite
 * them.
 */
package app.bridge

import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DispatchRunnable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.y_2

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.data.DataRewinder

import animation.ShapeAnimation
import auth.ResponseCode
import auth.TokenResult
import bitmap.BitmapResources
import buffers.BufferStream
import buffers.BufferUtils
import buffers.MarkLimitedStream
import content.ContentSource
import datatransport.Encoding
import datatransport.Priority
import drawable.ArrowDrawable
import encoders.Encoder
import encoders.EncodingException
import encoders.ObjectEncoder
import engine.Resource
import events.LogTransport
import executor.OrderedExecutor
import extras.EmptyExtras
import extras.Extras
import extras.InitializerFactory
import extras.MutableExtras
import factorypool.Factory
import factorypool.Poolable
import frames.FrameInfo
import gif.AnimatedDrawable
import handles.HandleAttacher
import input.ContentInfoImpl
import keys.SharedKeys
import layout.Measurer
import load.DescriptorTypeReader
import load.LoadOptions
import logs.LogBatch
import masks.Mask
import measure.Measure
import observers.InitialValueObservers
import owners.OwnerExtras
import pool.Pool
import pool.SyncPool
import proto.ProtoWriter
import runtime.EventSender
import runtime.TransportContext
import schedule.SchedulerConfig
import storage.Queries
import support.BitmapCache
import support.BytePool
import tasks.OnThreadHandoffExecutor
import tasks.TaskExecutor
import transcode.Transcoder
import ui.DrawerToggleDelegate
import ui.PendingCounter
import ui.TwilightState
import util.Checks
import util.Strings
import values.AnimatedValue
import widgets.Widget
import widgets.WidgetContainer

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService

/**
 * Multi-purpose holder whose meaning of [primary], [secondary] and [tertiary]
 * depends on [kind].
 */
open class TaggedHolder : DrawerToggleDelegate, ContentInfoImpl, ContentSource, TaskExecutor, Transcoder, Pool {
    /**
     * Read only by getImageType and decodeBitmap, which choose between the 0x0e, 0x0f and
     * descriptor layouts; the other methods ignore it.
     */
    var kind = 0x00
    /**
     * Generic slot whose type is fixed by the constructor that ran; casts in the methods must
     * agree with it.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    // Lifecycle dispatcher constructor
    constructor(provider: LifecycleOwner) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. Tertiary starts null and later holds the most recent dispatch
        // runnable.
        kind = 0x07
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    // Twilight Constructor
    constructor(context: Context, locationManager: LocationManager) {
        // getLastKnownLocation2 reads secondary as the LocationManager, and tertiary holds a fresh
        // TwilightState.
        kind = 0x04
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    /**
     * The argument is ignored: only kind is set and all three slots stay null.
     */
    constructor(o1: Any?) {
        kind = 0x18
    }

    /**
     * Primary wraps the service so submitted tasks run in order, and secondary posts to the main
     * thread. The handoff executor in tertiary receives this holder itself.
     */
    constructor(executorService: ExecutorService) {
        kind = 0x0b
        secondary = android.os.Handler(Looper.getMainLooper())
        tertiary = OnThreadHandoffExecutor(this, 0x00)
        primary = OrderedExecutor(executorService)
    }

    // ViewModel provider constructors
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        creationExtras: Extras
    ) {
        // getViewModelByKey uses primary as the cache, secondary to create missing models and
        // tertiary as base extras, which are copied for each creation.
        kind = 0x08
        primary = store
        secondary = factory
        tertiary = creationExtras
    }

    /**
     * The Int is ignored; this only picks the two-argument overload.
     */
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.NewInstanceFactory,
        notUnused: Int
    ) : this(store, factory)

    /**
     * Uses empty creation extras, so the factory sees only the key that getViewModelByKey adds.
     */
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.NewInstanceFactory
    ) : this(store, factory, EmptyExtras.INSTANCE)

    /**
     * Takes the owner's store and the owner's default extras.
     */
    constructor(
        owner: ViewModelStoreOwner,
        factory: InitializerFactory
    ) : this(owner.viewModelStore, factory, OwnerExtras.defaultExtras(owner))

    /**
     * Uses the owner's own default factory when it offers one, otherwise the shared default
     * factory.
     */
    constructor(
        owner: ViewModelStoreOwner
    ) : this(
        owner.viewModelStore,
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            InitialValueObservers.defaultFactory()
        },
        OwnerExtras.defaultExtras(owner)
    )

    // Factory pool constructor
    constructor(
        pool: SyncPool,
        factory: Any?,
        resetter: androidx.work.o_2
    ) {
        // acquire and release use tertiary as the backing pool and primary as the Factory used
        // when the pool is empty. The resetter's b field decides whether release clears list
        // items.
        kind = 0x12
        tertiary = pool
        primary = factory
        secondary = resetter
    }

    constructor (
        first: Any?,
        second: Any?,
        third: Any?,
        constructorKind: Int
    ) {
        // Stores the arguments unchanged under a caller-chosen kind; builder-style methods can
        // read slots filled this way.
        kind = constructorKind;
        primary = first;
        secondary = second;
        tertiary = third;
    }

    /**
     * Secondary stays null here, so putResult records only into the ResultHolder and skips the
     * raw-value map.
     */
    constructor(counter: PendingCounter, results: ResultHolder) : this(counter, null, results, 0x1d)

    constructor(configs: List<*>) {
        // For each Mask at index i, primary[i] is its path animation and secondary[i] its opacity
        // animation, so both lists stay index-aligned with configs. An empty list gives two empty
        // lists, and a non-Mask element throws ClassCastException.
        kind = 0x0c
        tertiary = configs
        primary = ArrayList<Any?>(configs.size)
        secondary = ArrayList<Any?>(configs.size)
        var i = 0x00;
        while (i < configs.size) {
            (primary as MutableList<Any?>)
                .add(ShapeAnimation((configs[i] as Mask).maskPath.keyframes as List<*>))
            (secondary as MutableList<Any?>).add(
                (configs[i] as Mask).opacity.createAnimation()
            )
            i++
        }
    }

    // Tag DAO constructor
    constructor(db: RoomDatabase) {
        // queryTags uses primary as the database; the adapter and statement in the other slots
        // receive this holder.
        kind = 0x00
        primary = db
        secondary = TagInsertAdapter(this, db, 6)
        tertiary = TagStatement(this, db, 2)
    }

    constructor(value: AnimatedValue?) {
        // Primary is the FrameInfo that updateMatrix refills on every call, and tertiary is the
        // value that the base get returns.
        kind = 0x0d
        primary = FrameInfo()
        tertiary = value
    }

    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, arrayPool: BytePool) {
        // The descriptor layout: it has no kind check of its own, so getImageType and decodeBitmap
        // reach it through their final else branch. Null arguments are rejected before anything is
        // stored.
        kind = 0x10
        Checks.checkNotNull(arrayPool)
        primary = arrayPool
        Checks.checkNotNull(parsers)
        secondary = parsers
        tertiary = DataRewinder(descriptor)
    }

    // General Constructor
    constructor(k: Int) {
        // For k = 0x19, primary gets a new collection; 0x1c, 0x1b, 0x17, 0x18 and 0x15 leave every
        // slot null; 0x0d mirrors the AnimatedValue constructor with a null value. Any other k
        // puts one shared immutable empty list in both primary and secondary, so for example k =
        // 0x0c yields lists that cannot be added to.
        kind = k
        if (k == 0x19) {
            primary = com.google.common.collect.j_2()
        } else if (k != 0x1c && k != 0x1b && k != 0x17 && k != 0x18 && k != 0x15) {
            if (k == 0x0d) {
                primary = FrameInfo()
                tertiary = null
            } else {
                val _e = java.util.Collections.emptyList<Any>()
                primary = _e
                secondary = _e
            }
        }
    }

    constructor(toolbar: Toolbar) {
        // Captures the toolbar's icon and description as they are now, so getThemeUpIndicator
        // returns the original icon and setNavigationDescription(0) restores the original text.
        kind = 0x01
        primary = toolbar
        secondary = toolbar.navigationIcon
        tertiary = toolbar.navigationContentDescription
    }

    constructor(t: WidgetContainer) {
        // Secondary is one Measure that measureChild reuses for every widget, and tertiary is the
        // container that remeasure lays out.
        kind = 0x05
        primary = ArrayList<Any?>()
        secondary = Measure()
        tertiary = t
    }

    constructor(arrayPool: BytePool, stream: MarkLimitedStream, parsers: List<*>) {
        // The stream is wrapped so its buffered copy can be reset; getImageType and decodeBitmap
        // both reset it and then read from the start.
        this.kind = 0x0f
        Checks.checkNotNull(arrayPool)
        this.secondary = arrayPool
        Checks.checkNotNull(parsers)
        this.tertiary = parsers
        this.primary = DataRewinder(stream, arrayPool)
    }

    /**
     * Only valid when primary holds the Toolbar from the toolbar constructor.
     */
    override fun getThemedContext(): Context {
        return (primary as Toolbar).context
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * The icon is set before the description; a contentDescription of 0 puts back the description
     * captured at construction.
     */
    fun setUpIndicator(
        drawable: ArrowDrawable?,
        contentDescription: Int
    ) {
        (primary as Toolbar).navigationIcon = drawable
        setNavigationDescription(contentDescription);
    }

    override fun getContentUri(): Uri? {
        // The nullable cast lets an empty slot return null instead of throwing.
        return primary as Uri?
    }

    override fun isNavigationVisible(): Boolean {
        return true
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    override fun getThemeUpIndicator(): Drawable? {
        return secondary as Drawable?
    }

    /**
     * 0 restores the CharSequence saved in tertiary, and any other value is used as a string
     * resource id.
     */
    override fun setNavigationDescription(labelRes: Int) {
        if (labelRes == 0) {
            (primary as Toolbar).setNavigationContentDescription(tertiary as CharSequence?)
        } else {
            (primary as Toolbar).setNavigationContentDescription(labelRes)
        }
    }

    /**
     * Rejecting null here means buildTransportContext only reports backendName when this setter
     * was never called.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Same rule as setBackendName: buildTransportContext reports priority only if this was never
     * called.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        this.tertiary = priority
    }

    /**
     * Stores a result and runs the completion callback once no results are pending.
     */
    fun putResult(key: String, value: String, rawValue: Any?) {
        ((tertiary as ResultHolder).values as MutableMap<Any?, Any?>).put(key, value)
        // The raw-value map is optional; when secondary is null only the string value is recorded.
        val rawValues = secondary as y_2?
        if (rawValues != null) {
            rawValues.a.put(key, rawValue)
        }
        // The counter is decremented under its own lock so concurrent results each count once.
        // With count 2, the first call leaves 1 and the second reaches 0 and runs onComplete; any
        // further call drops below 0 and runs it again.
        val counter = primary as PendingCounter
        synchronized(counter) {
            if (--counter.count <= 0) {
                (counter.onComplete as Runnable?)?.run()
            }
        }
    }

    /**
     * Runs any pending dispatch immediately and posts a new one for [event].
     */
    fun postDispatchRunnable(event: Lifecycle.Event) {
        (tertiary as DispatchRunnable?)?.run()
        // The previous runnable is run synchronously first, so an earlier event takes effect
        // before the new one is queued. postAtFrontOfQueue makes the new one run ahead of other
        // pending messages.
        val runnable = DispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun measureChild(
        measurer: Measurer,
        widget: Widget,
        useCurrentDimensions: Boolean
    ): Boolean {
        // The Measure is shared and reused, so every field is overwritten here before measuring.
        val measureItem = secondary as Measure
        val behaviors = widget.dimensionBehaviors
        measureItem.horizontalBehavior = behaviors[0]
        measureItem.verticalBehavior = behaviors[1]
        measureItem.horizontalDimension = widget.getWidth()
        measureItem.verticalDimension = widget.getHeight()
        measureItem.needsSolverPass = false
        measureItem.useCurrentDimensions = useCurrentDimensions
        val widthMatchConstraints = measureItem.horizontalBehavior == 0x03
        val heightMatchConstraints = measureItem.verticalBehavior == 0x03
        val widthUsed = widthMatchConstraints && widget.dimensionRatio > 0.0f
        val heightUsed = heightMatchConstraints && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.matchConstraintDefaults
        // When an axis has behavior 3, a positive dimensionRatio and a match default of 4, that
        // axis is switched to behavior 1. For example, behaviors [3, 0], ratio 1.5 and defaults
        // [4, 0] change only the horizontal behavior to 1.
        if (widthUsed && matchDefaults[0] == 4) {
            measureItem.horizontalBehavior = 1;
        }
        if (heightUsed && matchDefaults[1] == 4) {
            measureItem.verticalBehavior = 1;
        }
        measurer.measure(widget, measureItem)
        widget.setWidth(measureItem.measuredWidth)
        widget.setHeight(measureItem.measuredHeight);
        widget.hasBaseline = measureItem.measuredHasBaseline;
        widget.baselineDistance = measureItem.measuredBaseline;
        // Recomputed from the distance, so a measured baseline of 0 or less ends with hasBaseline
        // false whatever the measurer reported.
        widget.hasBaseline = widget.baselineDistance > 0;
        measureItem.useCurrentDimensions = false;
        // The measurer may set this to true; callers use it to learn that this child needs another
        // solver pass.
        return measureItem.needsSolverPass;
    }

    fun remeasure(
        container: WidgetContainer,
        width: Int,
        height: Int
    ) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // Minimums are zeroed while the new size is set and then restored.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        // Negative minimums are restored as 0; for example, -5 comes back as 0.
        container.minWidth = if (minWidth < 0) {
            0x00
        } else {
            minWidth
        }
        container.minHeight = if (minHeight < 0) {
            0x00
        } else minHeight
        (tertiary as WidgetContainer).layout();
    }

    /**
     * Marks poolable items released, clears list items unless the resetter is of kind 27,
     * and hands the item back to the wrapped pool.
     */
    override fun release(item: Any?): Boolean {
        if (item is Poolable) {
            item.getVerifier().isReleased = true
        }
        // A resetter with b equal to 27 skips clearing; any other value casts the item to
        // MutableList, so non-list items throw ClassCastException.
        when ((secondary as androidx.work.o_2).b) {
            27 -> {}
            else -> (item as MutableList<*>).clear()
        }
        // Returns whatever the backing pool reports for this item.
        return (tertiary as Pool).release(item)
    }

    override fun acquire(): Any? {
        var item: Any? = (tertiary as Pool).acquire()
        // A new item is created only when the backing pool is empty, and its class is logged only
        // when verbose logging is on for the FactoryPools tag.
        if (item == null) {
            item = (primary as Factory).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + item!!.javaClass)
            }
        }
        // Any poolable item, reused or new, is marked live again so a later release can be
        // verified.
        if (item is Poolable) {
            item.getVerifier().isReleased = false
        }
        return item
    }

    override fun transcode(resource: Resource, options: LoadOptions): Resource? {
        // A bitmap drawable is wrapped with the BitmapCache in primary and passed to the secondary
        // transcoder.
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (secondary as Transcoder).transcode(
                BitmapResources.obtain(drawable.bitmap, primary as BitmapCache),
                options
            )
        }
        // An animated drawable is passed on unchanged as the original resource to the tertiary
        // transcoder; any other or null drawable returns null.
        if (drawable is AnimatedDrawable) {
            return (tertiary as Transcoder).transcode(resource, options)
        }
        return null
    }

    @Throws(IOException::class)
    fun getImageType(): ImageType {
        // Kind 0x0e keeps a ByteBuffer in primary. It is rewound before parsing, and a null buffer
        // yields UNKNOWN without calling any parser.
        if (kind == 0x0e) {
            val types = secondary as List<*>?
            val buffer = BufferUtils.rewind(primary as ByteBuffer?)
            return if (buffer == null) ImageType.UNKNOWN else
                ImageHeaderParserUtils.getType(
                    types,
                    ImageHeaderParserUtils.ByteBufferTypeReader(1, buffer)
                )
        } else if (kind == 0x0f) {
            val types = tertiary as List<*>?
            val stream = (primary as DataRewinder).bufferedStream
            // The reset returns the buffered stream to its start, so earlier reads do not shift
            // where the header is parsed.
            stream.reset()
            return ImageHeaderParserUtils.getType(secondary as BytePool?, stream, types)
        } else {
            // Any other kind is treated as the descriptor layout: types in secondary, the rewinder
            // in tertiary and the pool in primary.
            val types = secondary as List<*>?
            val rewinder = tertiary as DataRewinder?
            val arrayPool = primary as BytePool?
            return ImageHeaderParserUtils.getType(types, DescriptorTypeReader(rewinder, arrayPool))
        }
    }

    fun createTransformer(inputEncoding: Encoding): LogTransport {
        val transformer = SharedKeys.TRANSFORMER

        // Check if the chosen encoding is supported
        if (!(primary as Set<*>).contains(inputEncoding)) {
            throw IllegalArgumentException(
                String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    inputEncoding,
                    primary
                )
            )
        }
        // Every transport is built with the same name and the shared transformer; only the
        // encoding varies per call.
        return LogTransport(
            secondary as TransportContext,
            "PLAY_BILLING_LIBRARY",
            inputEncoding,
            transformer,
            tertiary as EventSender
        )
    }

    fun buildTransportContext(): TransportContext {
        var str = ""
        // Missing names are appended in order. With both slots null the message reads "Missing
        // required properties: backendName priority".
        if (primary == null) {
            str = "$str backendName"
        }
        if (tertiary == null) {
            str = "$str priority"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str));
        }
        // Secondary carries optional extra bytes and may be null.
        return TransportContext(
            primary as String,
            secondary as ByteArray?,
            tertiary as Priority
        );
    }

    fun buildConfig(): SchedulerConfig {
        var str = ""
        if (primary == null) {
            str = "$str delta"
        }
        if (secondary == null) {
            str = "$str maxAllowedDelay"
        }
        if (tertiary == null) {
            // Adds " flags" the same way the other checks do, so every missing name appears in a
            // single message.
            str = Strings.concat(str, " flags")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        // Primary and secondary must hold Long values and tertiary a Set; any other type throws
        // ClassCastException.
        return SchedulerConfig(
            primary as Long,
            secondary as Long,
            (tertiary as Set<*>)
        )
    }

    fun buildTokenResult(): TokenResult {
        var str = ""
        // Only the expiration timestamp is required; the token in primary and the response code in
        // tertiary may be null.
        if (secondary == null) {
            str = " tokenExpirationTimestamp"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return TokenResult(primary as String?, secondary as Long, tertiary as ResponseCode?)
    }

    @Throws(IOException::class)
    fun encode(batch: LogBatch, stream: ByteArrayOutputStream) {
        val encoders = primary as Map<*, *>
        val writer = ProtoWriter(stream, encoders, secondary as Map<*, *>, tertiary as ObjectEncoder)
        // The encoder is looked up by the LogBatch class itself, so encoders registered only for
        // subclasses are not found.
        val encoder: Encoder? = encoders[LogBatch::class.java] as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + LogBatch::class.java)
        }
        encoder.encode(batch, writer)
    }

    fun getLastKnownLocation2(provider: String): Location? {
        try {
            // A disabled provider returns null without asking for a location.
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // Local and anonymous classes have no canonical name, so they cannot form the default key.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModelByKey(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModelByKey(
        modelClass: Class<T>,
        key: String
    ): T {
        val store = primary as ViewModelStore
        val viewModel = store.map[key]
        // A miss, including a different class cached under the same key, falls through and creates
        // a new model.
        if (modelClass.isInstance(viewModel)) {
            // For a cached model, a requery-capable factory gets saved-state handles attached when
            // it has a lifecycle.
            val requeryFactory = secondary as? ViewModelProvider.OnRequeryFactory
            if (requeryFactory != null) {
                val savedStateFactory = requeryFactory as SavedStateViewModelFactory
                val lifecycle = savedStateFactory.lifecycle
                if (lifecycle != null) {
                    val registry = savedStateFactory.savedStateRegistry!!
                    HandleAttacher.attachIfNeeded(viewModel!!, registry, lifecycle)
                }
            }
            return viewModel as T
        }
        // Extras are copied so adding the key does not change the shared tertiary extras.
        val extras = MutableExtras(tertiary as Extras)
        extras.map.put(SharedKeys.VIEW_MODEL_KEY, key)
        val created: T = try {
            (secondary as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as ViewModelProvider.Factory).create(modelClass)
        }
        val previous = (primary as ViewModelStore).map.put(key, created)
        // A model displaced under the same key is cleared so its resources are released.
        previous?.clear()
        return created
    }

    fun decodeBitmap(
        options: BitmapFactory.Options?
    ): Bitmap? {
        // Kind 0x0e decodes from the rewound ByteBuffer, 0x0f from the reset stream, and any other
        // kind from the rewound file descriptor.
        return if (kind != 0x0e) {
            if (kind != 0x0f) BitmapFactory.decodeFileDescriptor(
                (tertiary as DataRewinder).rewindAndGet().fileDescriptor, null,
                options
            ) else {
                val stream = (primary as DataRewinder).bufferedStream
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
        } else {
            val buffer = BufferUtils.rewind(primary as ByteBuffer?)
            BitmapFactory.decodeStream(BufferStream(buffer), null, options)
        }
    }

    fun queryTags(str: String?): ArrayList<String?> {
        @Suppress("SpellCheckingInspection")
        val statement = RoomSQLiteQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // Parameters are 1-based; null binds SQL NULL, and because NULL never compares equal, no
        // rows match.
        if (str == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, str)
        }
        (primary as RoomDatabase).assertNotSuspendingTransaction()
        val cursor = Queries.query(primary as RoomDatabase, statement)

        try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return tags
        } finally {
            cursor.close()
            statement.release()
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field; null until something assigns it.
         */
        @JvmField
        var instance: TaggedHolder? = null
    }

    /**
     * The base version ignores the frame and returns tertiary; subclasses can override it to
     * compute a value from the frame data.
     */
    open fun get(inputModel: FrameInfo): Any? {
        return tertiary
    }

    /**
     * Fills the shared frame info and resolves the value for it.
     */
    fun updateMatrix(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearKeyframeProgress: Float,
        interpolatedKeyframeProgress: Float,
        overallProgress: Float
    ): Any? {
        // Requires primary to be a FrameInfo (kind 0x0d). The same object is refilled on each
        // call, so a caller keeping it sees only the latest frame.
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearKeyframeProgress = linearKeyframeProgress
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress
        frameInfo.overallProgress = overallProgress
        return get(frameInfo)
    }
}
