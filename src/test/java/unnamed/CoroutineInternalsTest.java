/*
 * Tests the coroutine support classes directly by building each object in the test and checking
 * its fields, equality, caching and string forms. The tests cover copied completion results, a
 * one-decision consensus cell, continuation interception and its release, dispatcher threads,
 * timed tasks, versioned state, reflective allocation and an atomic handled flag. The shared
 * helpers are the continuation factory, the recording interceptor and the static allocate method,
 * which the allocator test calls back through reflection. The tests share no state, except that
 * the dispatcher test uses the dispatcher's singleton instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import org.junit.Test;

public class CoroutineInternalsTest {

    @Test
    public void completedResultFlagsDropOrKeepHandlerAndCause() {
        CancellationHandler handler = new CancellationHandler() { };
        CancellationException cause = new CancellationException("c");
        // With flags 18 the constructor stores neither the handler nor the cause, while 0 keeps
        // both, as the asserts below check.
        CompletedResult onlyResult = new CompletedResult("r", handler, cause, 18);
        assertNull(onlyResult.cancelHandler);
        assertNull(onlyResult.cancelCause);
        CompletedResult full = new CompletedResult("r", handler, cause, 0);
        assertSame(handler, full.cancelHandler);

        CompletedResult other = new CompletedResult("r", null, null, 0);
        // A copy with null handler and cause and flags 18 still equals full and hashes the same,
        // so those nulls are not applied; with flags 0 they are, and the copy equals other
        // instead.
        CompletedResult kept = CompletedResult.copy(full, null, null, 18);
        assertEquals(full, kept);
        assertEquals(full.hashCode(), kept.hashCode());
        CompletedResult taken = CompletedResult.copy(full, null, null, 0);
        assertEquals(other, taken);
        assertNotEquals(full, taken);
    }

    @Test
    public void consensusCellKeepsFirstDecisionForEveryCaller() {
        List<Object> decided = new ArrayList<>();
        // The anonymous cell wraps the affected string in a MarkerSymbol and records every
        // decision handed to onDecided.
        ConsensusCell cell = new ConsensusCell() {
            @Override
            public MarkerSymbol createDecision(Object affected) {
                return new MarkerSymbol((String) affected);
            }

            @Override
            public void onDecided(Object affected, Object decision) {
                decided.add(decision);
            }
        };
        // The first decide builds "<a>". The call with "b" returns that same object, and onDecided
        // runs on both calls with the first decision, so the list ends with two entries.
        Object first = cell.decide("a");
        assertEquals("<a>", first.toString());
        assertSame(first, cell.decide("b"));
        assertEquals(2, decided.size());
        assertSame(first, decided.get(1));
    }

    /** Interceptor that wraps a continuation once per call and records what is released. */
    static final class WrappingInterceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        /**
         * Counts interceptContinuation calls, so a test can prove that the wrapper is cached
         * rather than rebuilt.
         */
        int intercepts;
        /**
         * Holds the continuation most recently passed to releaseInterceptedContinuation.
         */
        Continuation<?> released;

        WrappingInterceptor() {
            // Registering under ContinuationInterceptor.Key lets a context lookup find this
            // element as the interceptor; the tests pass the element itself as the whole context.
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            intercepts++;
            // A fresh wrapper on each call makes assertSame a real check of caching, and its
            // resumeWith does nothing.
            return new Continuation<T>() {
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                public void resumeWith(Object result) {
                }
            };
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
            released = continuation;
        }
    }

    /**
     * Builds a ContinuationBase with no completion and the given context, whose invokeSuspend
     * returns its input unchanged.
     */
    private static ContinuationBase continuation(CoroutineContext context) {
        return new ContinuationBase(null, context) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    /**
     * The first intercepted() asks the interceptor once and caches the result. releaseIntercepted
     * hands that wrapper to the interceptor and replaces the cache with
     * CompletedContinuation.INSTANCE, so later calls return the marker without intercepting again.
     */
    @Test
    public void continuationBaseCachesInterceptedAndReleasesIt() {
        WrappingInterceptor interceptor = new WrappingInterceptor();
        ContinuationBase base = continuation(interceptor);
        Continuation<Object> wrapped = base.intercepted();
        assertSame(wrapped, base.intercepted());
        assertEquals(1, interceptor.intercepts);
        base.releaseIntercepted();
        assertSame(wrapped, interceptor.released);
        assertSame(CompletedContinuation.INSTANCE, base.intercepted());
        assertEquals(1, interceptor.intercepts);
    }

    @Test
    public void continuationBaseWithoutInterceptorStandsForItself() {
        // With no interceptor in the context, intercepted() is the continuation itself, and
        // releasing still switches it to the completed marker.
        ContinuationBase base = continuation(EmptyCoroutineContext.INSTANCE);
        assertSame(base, base.intercepted());
        base.releaseIntercepted();
        assertSame(CompletedContinuation.INSTANCE, base.intercepted());
        try {
            // A continuation built with a null context throws NullPointerException from
            // getContext.
            continuation(null).getContext();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void executorDispatcherRunsBothDispatchKindsOnSchedulerThreads() throws Exception {
        // The latch waits for both tasks, and the list is synchronized because the two tasks may
        // run at the same time on pool threads.
        CountDownLatch latch = new CountDownLatch(2);
        List<String> threads = new ArrayList<>();
        Runnable task = () -> {
            synchronized (threads) {
                threads.add(Thread.currentThread().getName());
            }
            latch.countDown();
        };
        ExecutorDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, task);
        ExecutorDispatcher.INSTANCE.dispatchYield(EmptyCoroutineContext.INSTANCE, task);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // Both dispatch kinds land on threads named TaskScheduler; the order of the list cannot
        // matter because the two names are equal.
        assertEquals(List.of("TaskScheduler", "TaskScheduler"), threads);
    }

    @Test
    public void timedTaskRunsItsTaskAndDescribesIt() {
        int[] runs = new int[1];
        Runnable task = () -> runs[0]++;
        // The timed task runs the wrapped task once and prints it as Task[simple name@hex address,
        // time 42, task context].
        TimedTask timed = new TimedTask(task, 42L, TaskContexts.nonBlocking);
        timed.run();
        assertEquals(1, runs[0]);
        assertEquals("Task[" + task.getClass().getSimpleName() + "@" + DebugStrings.hexAddress(task) + ", 42, "
                + TaskContexts.nonBlocking + "]", timed.toString());
    }

    @Test
    public void mutableStateCountsOnlyRealChanges() {
        // Each real change adds 2 to the version: "b" gives 2, a repeated "b" leaves 2, null gives
        // 4, and a second null is equal, so 4 stays. From 5 a change gives 7, which keeps the
        // version odd.
        MutableState state = new MutableState("a");
        state.setValue("b");
        assertEquals(2, state.version);
        state.setValue("b");
        assertEquals(2, state.version);
        state.setValue(null);
        state.setValue(null);
        assertEquals(4, state.version);
        // An update already in progress (odd version) is only told to run once more.
        state.version = 5;
        state.setValue("c");
        assertEquals(7, state.version);
    }

    /**
     * Fetches the Unsafe singleton from its private static field and calls allocateInstance, which
     * creates the object without running a constructor. It must be public and static because the
     * allocator invokes it through a Method with a null receiver.
     */
    public static Object allocate(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), type);
    }

    static final class Plain {
        final String name = "set by constructor";
    }

    @Test
    public void reflectiveAllocatorCreatesInstancesOfConcreteTypesOnly() throws Exception {
        Method factory = CoroutineInternalsTest.class.getMethod("allocate", Class.class);
        // With a null receiver, the allocator calls the static factory for a concrete class. For a
        // type that cannot be instantiated, such as Runnable, it throws
        // UnsupportedOperationException naming that type.
        ReflectiveInstanceAllocator allocator = new ReflectiveInstanceAllocator(null, factory);
        assertTrue(allocator.newInstance(Plain.class) instanceof Plain);
        for (Class<?> type : new Class<?>[] {Runnable.class, ConsensusCell.class}) {
            try {
                allocator.newInstance(type);
                fail();
            } catch (UnsupportedOperationException expected) {
                assertTrue(expected.getMessage().contains(type.getName()));
            }
        }
    }

    @Test
    public void completedStateKeepsItsHandledFlagForTheUpdater() {
        // Passing true stores 1 in the handled field, which is why the updater's compare-and-set
        // from 1 to 0 succeeds; toString wraps the cause's own string in brackets.
        CompletedState state = new CompletedState(true, new IllegalStateException("x"));
        assertTrue(CompletedState.HANDLED_UPDATER.compareAndSet(state, 1, 0));
        assertEquals("CompletedState[java.lang.IllegalStateException: x]", state.toString());
    }
}
