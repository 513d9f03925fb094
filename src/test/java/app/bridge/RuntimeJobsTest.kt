/*
 * Robolectric tests of TaggedHolder in its runtime roles. These cover posting lifecycle events to
 * the main looper and finding or making view models in a ViewModelStore. They also cover running
 * tasks in order on a thread pool or on the main thread, counting down pending results, and
 * reading work tags from a Room database over an in-memory SQLite database. Each test builds the
 * holder from different arguments and reaches what it made through primary, secondary or tertiary.
 * Posted main-looper work waits until the test idles the looper's shadow, so a test can check
 * state before and after it.
 */
package app.bridge

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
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
import androidx.room.y_2
import extras.EmptyExtras
import extras.Extras
import extras.InitializerFactory
import keys.SharedKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.PendingCounter
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class RuntimeJobsTest {

    class ModelA : ViewModel() {
        var cleared = false
        /**
         * The flag lets a test see that the store dropped this model.
         */
        override fun onCleared() { cleared = true }
    }

    class ModelB : ViewModel()

    /** Makes models with no arguments and keeps the extras it was given. */
    class RecordingFactory : ViewModelProvider.Factory {
        /**
         * Stays null until create runs, so a null after a get shows the factory was not asked.
         */
        var extras: Extras? = null
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T {
            this.extras = extras
            return modelClass.getDeclaredConstructor().newInstance()
        }
    }

    /**
     * The store key of a ModelA is the default prefix plus the class's canonical name.
     */
    private val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + ModelA::class.java.canonicalName

    @Test
    fun lifecycleDispatchRunsEachEventOnceInOrder() {
        val holder = TaggedHolder(object : LifecycleOwner {})
        val registry = holder.primary as LifecycleRegistry
        holder.postDispatchRunnable(Lifecycle.Event.ON_CREATE)
        // ON_CREATE is only posted, so the registry has not moved yet.
        assertEquals(Lifecycle.State.INITIALIZED, registry.currentState)
        holder.postDispatchRunnable(Lifecycle.Event.ON_START)
        // Posting ON_START runs the pending ON_CREATE first, so the state reaches CREATED while
        // ON_START waits on the looper.
        assertEquals(Lifecycle.State.CREATED, registry.currentState)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.STARTED, registry.currentState)
    }

    @Test
    fun viewModelIsMadeWithItsKeyStoredAndReturnedAgain() {
        val store = ViewModelStore()
        val factory = RecordingFactory()
        val holder = TaggedHolder(store, factory, EmptyExtras.INSTANCE)
        val model = holder.getViewModel(ModelA::class.java)
        // The holder put the store key into the extras the factory got, even though EmptyExtras
        // holds nothing.
        assertEquals(key, factory.extras!!.map[SharedKeys.VIEW_MODEL_KEY])
        assertSame(model, store.map[key])
        factory.extras = null
        assertSame(model, holder.getViewModel(ModelA::class.java))
        // The second get finds the stored model and never calls the factory.
        assertEquals(null, factory.extras)
    }

    @Test
    fun replacedViewModelIsCleared() {
        val store = ViewModelStore()
        val old = ModelA()
        store.map["k"] = old
        val made = TaggedHolder(store, ViewModelProvider.NewInstanceFactory()).getViewModelByKey(ModelB::class.java, "k")
        // A model of another class stored under the same key is cleared and replaced.
        assertTrue(old.cleared)
        assertSame(made, store.map["k"])
    }

    @Test
    fun requeryFactoryAttachesSavedStateOnlyWithALifecycle() {
        val store = ViewModelStore()
        val model = ModelA()
        store.map[key] = model
        val registry = HashMap<String, Any>()
        TaggedHolder(store, SavedStateViewModelFactory(null, registry), 0).getViewModel(ModelA::class.java)
        // Without a lifecycle, the model found in the store is not registered for saved state.
        assertTrue(registry.isEmpty())
        TaggedHolder(store, SavedStateViewModelFactory(LifecycleRegistry(object : LifecycleOwner {}), registry), 0).getViewModel(ModelA::class.java)
        // With a lifecycle, it is registered under its class name, the key HandleAttacher uses.
        assertSame(model, registry[ModelA::class.java.name])
    }

    @Test
    fun localClassIsRefused() {
        class Local : ViewModel()
        val e = assertThrows(IllegalArgumentException::class.java) {
            TaggedHolder(ViewModelStore(), ViewModelProvider.NewInstanceFactory()).getViewModel(Local::class.java)
        }
        assertEquals("Local and anonymous classes can not be ViewModels", e.message)
    }

    @Test
    fun ownerConstructorsPickTheirFactory() {
        val plain = object : ViewModelStoreOwner {
            val store = ViewModelStore()
            override fun getViewModelStore() = store
        }
        // An owner with no default factory still gets a ModelA made with no arguments.
        assertTrue(TaggedHolder(plain).getViewModel(ModelA::class.java) is ModelA)

        val ownFactory = RecordingFactory()
        val withDefault = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            val store = ViewModelStore()
            override fun getViewModelStore() = store
            override fun getDefaultViewModelProviderFactory() = ownFactory
        }
        TaggedHolder(withDefault).getViewModel(ModelB::class.java)
        // An owner with a default factory has that factory make the model.
        assertTrue(ownFactory.extras != null)

        val made = ModelB()
        val initialized = TaggedHolder(plain, InitializerFactory(mapOf(ModelB::class.java to java.util.function.Function<Extras, ViewModel> { made })))
        assertSame(made, initialized.getViewModel(ModelB::class.java))
    }

    @Test
    fun primaryRunsTasksOneAtATimeInOrderOnTheService() {
        // Four threads could run tasks together; only the holder's ordering keeps them apart.
        val service = Executors.newFixedThreadPool(4)
        val holder = TaggedHolder(service)
        val order = Collections.synchronizedList(ArrayList<Int>())
        val running = AtomicInteger()
        val overlaps = AtomicInteger()
        val done = CountDownLatch(50)
        for (n in 0 until 50) {
            (holder.primary as Executor).execute {
                // Counts an overlap if another task is running or if the task landed on the main
                // thread.
                if (running.incrementAndGet() > 1 || Looper.myLooper() == Looper.getMainLooper()) overlaps.incrementAndGet()
                Thread.sleep(1)
                order.add(n)
                running.decrementAndGet()
                done.countDown()
            }
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        service.shutdown()
        // Tasks ran one at a time, in submission order, and off the main thread.
        assertEquals((0 until 50).toList(), order)
        assertEquals(0, overlaps.get())
    }

    @Test
    fun tertiaryRunsTasksOnTheMainThread() {
        val holder = TaggedHolder(Executors.newSingleThreadExecutor())
        var looper: Looper? = null
        // Executed from a background thread, the task is posted and runs only when the main looper
        // is idled.
        Thread { (holder.tertiary as Executor).execute { looper = Looper.myLooper() } }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), looper)
    }

    @Test
    fun pendingResultsCompleteOnceWhenTheLastArrives() {
        val runs = AtomicInteger()
        // With a count of 2, onComplete runs on the second result only.
        val counter = PendingCounter().apply { count = 2; onComplete = Runnable { runs.incrementAndGet() } }
        val results = ResultHolder()
        val raw = y_2()
        val holder = TaggedHolder(counter, raw, results, 0x1d)
        holder.putResult("a", "1", 1)
        assertEquals(0, runs.get())
        holder.putResult("b", "2", 2)
        assertEquals(1, runs.get())
        assertEquals(mapOf("a" to "1", "b" to "2"), results.values)
        // The numbers go to raw while the texts go to results.
        assertEquals(mapOf("a" to 1, "b" to 2), raw.a)

        val plain = ResultHolder()
        // With no onComplete set, reaching zero still stores the value without failing.
        TaggedHolder(PendingCounter().apply { count = 1 }, plain).putResult("c", "3", 3)
        assertEquals(mapOf("c" to "3"), plain.values)
    }

    @Test
    fun workTagsComeBackDistinctPerWorkSpec() {
        val holder = TaggedHolder(RoomDatabase(SQLiteDatabase.create(null)))
        val adapter = holder.secondary as TagInsertAdapter
        adapter.insert("a", "w1")
        // This duplicate row is reported as one tag by queryTags.
        adapter.insert("a", "w1")
        adapter.insert("b", "w1")
        adapter.insert("c", "w2")
        // The result is sorted because only the set of tags is checked, not their order.
        assertEquals(listOf("a", "b"), holder.queryTags("w1").sortedBy { it })
        assertEquals(listOf("c"), holder.queryTags("w2"))
        // A null id and an id with no rows both give an empty list.
        assertTrue(holder.queryTags(null).isEmpty())
        assertTrue(holder.queryTags("w3").isEmpty())
    }
}
