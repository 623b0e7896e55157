/*
 * Value pair of a mutex and an optional subscriber, compared and hashed on both fields so it can
 * act as a set or map key.
 */
package unnamed;

public final class Dependency {
    public final MutexLock mutex;
    /**
     * Starts null and can be changed. Changing it alters equals and hashCode, so it must stay
     * fixed while the instance sits in a hash-based collection.
     */
    public Subscriber subscriber;

    public Dependency(MutexSource mutexSource) {
        subscriber = null;
        this.mutex = mutexSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (Checks.areEqual(this.mutex, dependency.mutex) && Checks.areEqual(subscriber, dependency.subscriber)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mutex.hashCode();
        Subscriber subscriber = this.subscriber;
        return (hashCode * 31) + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
