/*
 * Update task that calls a reflectively resolved static method and stores the long it returns into
 * a shared counter record.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CounterUpdateTask extends UpdateTask
{
  public final boolean enabled;

  public CounterUpdateTask(ProcessContext context, TaskListener listener, int i)
  {
    super(context, "vvYcBqgI4aoC3GZZ7n1bdLp71k52s6EJLh0/nA6ME39LmvOZf3TBZ+H4xg1YfQXg", "6jGSPrUM0+2YrTO2vsTOKq3+XL/IfUFs5oxZaSEvsQg=", listener, i, 61);
    // The flag is read once here, so later changes to the context options do not reach this task.
    this.enabled = context.options.enabled;
  }

  @Override
  public final void execute()
          throws IllegalAccessException, InvocationTargetException
  {
    // A null receiver makes this a static call; a null result would fail when it is unboxed as a
    // Long.
    long l5 = (Long)this.method.invoke(null, new Object[] { this.context.target, enabled });
    // Writes to the shared builder are serialized, and copyOnWrite runs before the record is
    // changed through worker.instance.
    synchronized (this.builder)
    {
      AbstractWorkerBase worker = this.builder;
      worker.copyOnWrite();
      CounterRecord.setValue((CounterRecord)worker.instance, l5);
      return;

    }
  }
}
