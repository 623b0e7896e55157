/*
 * Resolves a flag value through a chain of fallbacks: a non-null override wins, then the default
 * when je.o is null, then the cached value when rx.r() holds. Otherwise it reloads every flag
 * listed in do5.a and returns a fresh load from its own loader. The static lock guards cachedValue
 * writes across all flags.
 */
package unnamed;

import java.util.List;

public final class CachedFlag {
    public static final Object lock = new Object();
    public final z77 loader;
    public final String name;
    public final Object defaultValue;
    public final Object cacheLock;
    /**
     * Null reads as defaultValue on the cached path; a loader failing with IllegalStateException
     * during a refresh stores null here.
     */
    public volatile Object cachedValue;

    public CachedFlag(String name, Object defaultValue, z77 loader) {
        Object obj = new Object();
        this.cacheLock = obj;
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    public final Object resolve(Object localOverride) {
        // waits for any current holder of the instance lock
        synchronized (this.cacheLock) {
        }
        if (localOverride != null) {
            return localOverride;
        }
        if (je.o == null) {
            return this.defaultValue;
        }
        synchronized (lock) {
            if (rx.r()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // A SecurityException ends the whole loop, so flags after the failing one keep their
            // earlier cached values.
            for (CachedFlag cachedFlag : (List<CachedFlag>) do5.a) {
                if (rx.r()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    z77 flagLoader = cachedFlag.loader;
                    if (flagLoader != null) {
                        value = flagLoader.a_3();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (lock) {
                    cachedFlag.cachedValue = value;
                }
            }
        } catch (SecurityException unused2) {
        }
        // The result comes from a second call to this flag's own loader, not from the cache value
        // just written for it.
        z77 ownLoader = this.loader;
        if (ownLoader == null) {
            return this.defaultValue;
        }
        try {
            return ownLoader.a_3();
        } catch (SecurityException unused3) {
            return this.defaultValue;
        } catch (IllegalStateException unused4) {
            return this.defaultValue;
        }
    }
}
