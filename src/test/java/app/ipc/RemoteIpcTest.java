/*
 * Tests the RemoteProxy and RemoteStub pair in-process: the stub is handed straight to a proxy as
 * its IBinder, so each proxy call runs the stub's handleTransaction on the same thread.
 * CounterStub records every call it handles as "code:string:flags" in calls, so a test can check
 * exactly what crossed. CounterProxy writes one string per call into a parcel from obtainParcel,
 * then sends it with transact or transactOneway. The four tests cover delivered data, one-way
 * delivery, a mismatched interface token and an exception written into the reply.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteIpcTest {
    /**
     * Interface token shared by stub and proxy in most tests; wrongInterfaceTokenIsRefused gives
     * the proxy a different one to force a refusal.
     */
    private static final String DESCRIPTOR = "com.renrovio.ICounter";

    /** A stub that records the calls it handles; code 7 fails with an exception in the reply. */
    static class CounterStub extends RemoteStub {
        /**
         * Filled only by handled calls, so an empty list proves the stub body never ran.
         */
        final List<String> calls = new ArrayList<>();

        CounterStub(String descriptor) {
            super(descriptor);
        }

        @Override
        protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Code 7 returns before reading data, so it never adds to calls; the caller must get
            // the exception back from the reply.
            if (code == 7) {
                reply.writeException(new IllegalStateException("counter closed"));
                return true;
            }
            // A call with code 3, string "subhanallah" and flags 0 is recorded as
            // "3:subhanallah:0".
            calls.add(code + ":" + data.readString() + ":" + flags);
            // Guards against a null reply parcel, so a call that passes none still succeeds
            // without writing a status.
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }

    static class CounterProxy extends RemoteProxy {
        CounterProxy(IBinder binder, String descriptor) {
            super(binder, descriptor);
        }

        /**
         * The code passes through unchanged, so a test can pick 7 to reach the stub's failing
         * branch.
         */
        void add(int code, String name) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeString(name);
            transact(code, data);
        }

        /**
         * Declares no RemoteException, unlike add, and hands code 5 to transactOneway.
         */
        void notifyOneway(String name) {
            Parcel data = obtainParcel();
            data.writeString(name);
            transactOneway(5, data);
        }
    }

    @Test
    public void callReachesStubWithItsData() throws RemoteException {
        CounterStub stub = new CounterStub(DESCRIPTOR);
        new CounterProxy(stub, DESCRIPTOR).add(3, "subhanallah");
        assertEquals(List.of("3:subhanallah:0"), stub.calls);
    }

    @Test
    public void onewayCallArrivesAsCodeOne() {
        CounterStub stub = new CounterStub(DESCRIPTOR);
        new CounterProxy(stub, DESCRIPTOR).notifyOneway("allahu akbar");
        // The stub is expected to record code 1 and the oneway flag, not the 5 passed by
        // notifyOneway.
        assertEquals(List.of("1:allahu akbar:" + IBinder.FLAG_ONEWAY), stub.calls);
    }

    @Test
    public void wrongInterfaceTokenIsRefused() throws RemoteException {
        CounterStub stub = new CounterStub(DESCRIPTOR);
        try {
            new CounterProxy(stub, "com.other.IService").add(3, "x");
            fail("a foreign token must be refused");
        } catch (SecurityException expected) {
            // The token is checked before handleTransaction, so the refused call leaves nothing
            // recorded.
            assertTrue(stub.calls.isEmpty());
        }
    }

    @Test
    public void exceptionInReplyIsRethrown() throws RemoteException {
        CounterStub stub = new CounterStub(DESCRIPTOR);
        try {
            new CounterProxy(stub, DESCRIPTOR).add(7, "x");
            fail("the reply's exception must reach the caller");
        } catch (IllegalStateException expected) {
            // Both the exception type and its message must survive the trip through the reply
            // parcel.
            assertEquals("counter closed", expected.getMessage());
        }
    }
}
