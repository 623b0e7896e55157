/*
 * dh7 task that, when run, registers another d74 task with its owner mh7 and then hands a delegate
 * dh7 to mh7.b. All of this happens while holding the owner's f lock.
 */
package unnamed;

public final class ServiceConnectionTask extends dh7 {
    public final dh7 delegate;
    public final mh7 owner;
    public final d74 task;

    public ServiceConnectionTask(final mh7 owner, final d74 source, final d74 task, final dh7 delegate) {
        super(source);
        this.task = task;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final void a() {
        final mh7 owner = this.owner;
        // Holding owner.f keeps the add to owner.e, the listener registration, the counter update
        // and the mh7.b call together, relative to other code that locks the same object.
        synchronized (owner.f) {
            final d74 task = this.task;
            owner.e.add(task);
            task.a.k(new fh7(owner, task));
            // getAndIncrement returns the old count. The first run sees 0 and logs nothing; every
            // later run logs the message but still goes on to call mh7.b.
            if (this.owner.k.getAndIncrement() > 0) {
                this.owner.b.c("Already connected to the service.");
            }
            mh7.b(this.owner, this.delegate);
        }
    }
}
