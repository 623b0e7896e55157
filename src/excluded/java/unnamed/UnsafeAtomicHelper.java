/*
 * Updates RejectionHandler and ListenerNode fields through sun.misc.Unsafe. The static initializer
 * obtains an Unsafe instance and records five field offsets. setNext and setThread write through
 * those offsets with putObject, and the cas methods pass them to dn7.a. exchangeWaiters and
 * exchangeListeners loop on casWaiters and casListeners to swap a list head for its NONE marker.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends TypedMessage {
    public static final long listenersOffset;
    public static final long nextOffset;
    public static final long threadOffset;
    public static final Unsafe unsafe;
    public static final long valueOffset;
    public static final long waitersOffset;

    static {
        Unsafe instance;
        // Unsafe.getUnsafe throws SecurityException for callers outside the boot class path, so
        // the fallback obtains the instance through the privileged UnsafeAccessAction; a failure
        // there aborts class initialization.
        try {
            instance = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            try {
                instance = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        // The offsets name RejectionHandler fields d, g and a and ListenerNode fields b and a;
        // renaming any of those fields makes getDeclaredField fail and class initialization throw.
        try {
            waitersOffset = instance.objectFieldOffset(RejectionHandler.class.getDeclaredField("d"));
            listenersOffset = instance.objectFieldOffset(RejectionHandler.class.getDeclaredField("g"));
            valueOffset = instance.objectFieldOffset(RejectionHandler.class.getDeclaredField("a"));
            nextOffset = instance.objectFieldOffset(ListenerNode.class.getDeclaredField("b"));
            threadOffset = instance.objectFieldOffset(ListenerNode.class.getDeclaredField("a"));
            unsafe = instance;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public UnsafeAtomicHelper(int i, int i2) {
        super(i, i2);
    }

    /**
     * Swaps the handler's waiter list for WaiterNode.NONE and returns the previous head. If the
     * head is already NONE, the loop exits without a CAS; otherwise a failed casWaiters, caused by
     * a concurrent change, re-reads d and retries.
     */
    @Override
    public final WaiterNode exchangeWaiters(RejectionHandler rejectionHandler) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2 = WaiterNode.NONE;
        do {
            waiterNode = rejectionHandler.d;
            if (waiterNode2 == waiterNode) {
                break;
            }
        } while (!casWaiters(rejectionHandler, waiterNode, waiterNode2));
        return waiterNode;
    }

    /**
     * Same loop as exchangeWaiters, applied to field g and ListenerNode.NONE, so a second call
     * after a successful swap returns NONE.
     */
    @Override
    public final ListenerNode exchangeListeners(RejectionHandler rejectionHandler) {
        ListenerNode listenerNode;
        ListenerNode listenerNode2 = ListenerNode.NONE;
        do {
            listenerNode = rejectionHandler.g;
            if (listenerNode2 == listenerNode) {
                break;
            }
        } while (!casListeners(rejectionHandler, listenerNode, listenerNode2));
        return listenerNode;
    }

    /**
     * Plain, non-CAS writes to the given node's b and a fields through the stored offsets.
     */
    @Override
    public final void setNext(ListenerNode listenerNode, ListenerNode listenerNode2) {
        unsafe.putObject(listenerNode, nextOffset, listenerNode2);
    }

    @Override
    public final void setThread(ListenerNode listenerNode, Thread thread) {
        unsafe.putObject(listenerNode, threadOffset, thread);
    }

    @Override
    public final boolean casWaiters(RejectionHandler rejectionHandler, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return dn7.a(unsafe, rejectionHandler, waitersOffset, waiterNode, waiterNode2);
    }

    @Override
    public final boolean casValue(RejectionHandler rejectionHandler, Object obj, Object obj2) {
        return dn7.a(unsafe, rejectionHandler, valueOffset, obj, obj2);
    }

    @Override
    public final boolean casListeners(RejectionHandler rejectionHandler, ListenerNode listenerNode, ListenerNode listenerNode2) {
        return dn7.a(unsafe, rejectionHandler, listenersOffset, listenerNode, listenerNode2);
    }
}
