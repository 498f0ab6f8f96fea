package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.android.gms.common.api.ApiException;

import composition.Composition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.d_2;
import kotlin.jvm.internal.l_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.animation.Keyframe;
import app.crash.handler.UncaughtExceptionRelay;
import app.executor.DirectExecutor;
import app.install.error.InstallException;
import app.resources.CloseableRegistry;
import app.threading.NamedThreadFactory;
import values.KeyframeValue;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    @Test
    public void keyframeProgressWithinACompositionAndWithoutOne() {
        Composition composition = new Composition();
        composition.startFrame = 10f;
        composition.endFrame = 70f;
        Keyframe<String> segment = new Keyframe<>(composition, "a", "b", null, 25f, 40f);
        assertEquals(0.25f, segment.getStartProgress(), 1e-6f);
        assertEquals(0.5f, segment.getEndProgress(), 1e-6f);
        assertEquals(1f, new Keyframe<>(composition, "a", "b", null, null, 25f).getEndProgress(), 0f);

        Keyframe<KeyframeValue> free = new Keyframe<>(new KeyframeValue(), new KeyframeValue());
        assertEquals(0f, free.getStartProgress(), 0f);
        assertEquals(1f, free.getEndProgress(), 0f);
        assertTrue(free.hasNoInterpolator());
    }

    @Test
    public void relayLooksForThePreHandlerOnlyOnSdk26And27() throws Exception {
        UncaughtExceptionRelay relay = new UncaughtExceptionRelay();
        relay.dispatchUncaught(new RuntimeException("ignored above 27"));
        assertSame(relay, ReflectionHelpers.getField(relay, "_preHandler"));

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        try {
            // This JVM's Thread has no pre-handler method: the lookup finds nothing and caches that.
            relay.dispatchUncaught(new RuntimeException("no pre-handler"));
            assertEquals(null, ReflectionHelpers.getField(relay, "_preHandler"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void installExceptionMessagesAndTheRejectionOfZero() {
        ApiException known = new InstallException(-6);
        assertEquals("Install Error(-6): The install is not allowed in the current device state. "
                        + "(https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#ERROR_INSTALL_NOT_ALLOWED)",
                known.getStatus().getStatusMessage());
        assertEquals(-6, known.getStatusCode());
        assertEquals("Install Error(7): ", new InstallException(7).getStatus().getStatusMessage());
        assertThrows(IllegalArgumentException.class, () -> new InstallException(0));
    }

    @Test
    public void closeQuietlyClosesIgnoresNullAndPassesFailuresOn() {
        List<String> closed = new ArrayList<>();
        CloseableRegistry.closeQuietly(() -> closed.add("closed"));
        assertEquals(List.of("closed"), closed);
        CloseableRegistry.closeQuietly(null);
        IOException failure = new IOException("disk gone");
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> CloseableRegistry.closeQuietly(() -> {
            throw failure;
        }));
        assertSame(failure, thrown.getCause());
    }

    @Test
    public void classReferencesCompareByBoxedClassAndKnowFunctionArity() {
        assertEquals(new d_2(String.class), new d_2(String.class));
        assertNotEquals(new d_2(String.class), new d_2(Integer.class));
        assertEquals(new d_2(int.class), new d_2(Integer.class));
        assertEquals(new d_2(int.class).hashCode(), new d_2(Integer.class).hashCode());
        assertEquals("class java.lang.String (Kotlin reflection is not available)", new d_2(String.class).toString());

        assertEquals(23, d_2.FUNCTION_CLASSES.size());
        assertEquals(0, d_2.FUNCTION_CLASSES.get(Function0.class));
        assertEquals(9, d_2.FUNCTION_CLASSES.get(Function9.class));
        assertEquals(22, d_2.FUNCTION_CLASSES.get(Function22.class));
    }

    @Test
    public void propertyReferenceIsInvokedThroughGet() {
        l_2 length = new l_2(null, String.class, "length", "length()I", 0) {
            @Override
            public Object get(Object receiver) {
                return ((String) receiver).length();
            }
        };
        assertEquals(5, length.invoke("lucky"));
        assertSame(length, length.computeReflected());
    }

    @Test
    public void threadFactoryNamesThreadsAndSetsDaemon() {
        NamedThreadFactory named = new NamedThreadFactory(Executors.defaultThreadFactory(), "result-%d", new AtomicLong(7), true);
        Thread first = named.newThread(() -> { });
        assertEquals("result-7", first.getName());
        assertEquals("result-8", named.newThread(() -> { }).getName());
        assertTrue(first.isDaemon());

        Thread plain = new NamedThreadFactory(Executors.defaultThreadFactory(), null, null, null).newThread(() -> { });
        assertTrue(plain.getName().startsWith("pool-"));
        assertFalse(plain.isDaemon());
    }

    @Test
    public void directExecutorRunsOnTheCallingThread() {
        Thread[] ran = new Thread[1];
        DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
    }
}
