/*
 * Yields one of two tasks chosen by mode: mode 0 has ID 58 and an already-completed result
 * wrapping the config's request params, and any other mode has ID 21 and submits an AsyncStep on
 * the executor.
 */
package unnamed;

public final class LazyTaskFactory implements Task4 {
  public final ManagedExecutorService executorSource;
  public final ConfigValue config;

  public final int mode;

  public LazyTaskFactory(ExecutorConfig executor, ConfigValue config, int mode) {
    this.mode = mode;
    this.executorSource = executor;
    this.config = config;
  }

  @Override
  public final int getId() {
    switch (this.mode) {
      case 0:
        return 58;
      default:
        return 21;
    }

  }

  @Override
  public final FutureResult produce() {
    switch (this.mode) {
      case 0:
        return FutureUtils.immediateResult(new ParamsSignal(this.config.requestParams, 1));
      default:
        AsyncStep step = new AsyncStep(17, this);
        return ((FutureExecutorService) this.executorSource).submitCallable(step);
    }
  }
}
