/*
 * Tests the service proxy against an in-process Binder that records each transaction and writes a
 * chosen reply. Each test sets the reply, calls the proxy, then checks the transaction code and
 * the arguments read back. The last test checks that an exception written by the remote comes out
 * of the proxy call.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceTest {

    /** Plays the remote service in this process: keeps what each call sent and replies as told. */
    private static final class RemoteService extends Binder {
        int code;
        long warmupFlags;
        IBinder callback;
        boolean answer;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Fails the call if the proxy wrote a different interface token.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            if (code == 2) {
                warmupFlags = data.readLong();
            } else {
                callback = data.readStrongBinder();
            }
            if (failure != null) {
                // Written in place of the normal reply; the last test expects the proxy to rethrow
                // it with its message intact.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                // The boolean answer travels as an int, 1 for true and 0 for false.
                reply.writeInt(answer ? 1 : 0);
            }
            return true;
        }
    }

    private final RemoteService remote = new RemoteService();
    private final CustomTabsService service = new CustomTabsService.CustomTabsServiceStub.Proxy(remote);

    @Test
    public void warmupSendsItsFlagsAndReturnsTheReply() throws Exception {
        remote.answer = true;
        assertTrue(service.warmup(7L));
        assertEquals(2, remote.code);
        assertEquals(7L, remote.warmupFlags);
    }

    @Test
    public void newSessionSendsTheCallbackBinderAndReturnsTheReply() throws Exception {
        CustomTabsCallback callback = new CustomTabsCallback.CustomTabsCallbackStub() {
        };
        remote.answer = false;
        assertFalse(service.newSession(callback));
        assertEquals(3, remote.code);
        assertSame(callback, remote.callback);
    }

    @Test
    public void anExceptionWrittenByTheRemoteIsRethrown() {
        remote.failure = new SecurityException("not allowed");
        SecurityException thrown = assertThrows(SecurityException.class, () -> service.warmup(0L));
        assertEquals("not allowed", thrown.getMessage());
    }
}
