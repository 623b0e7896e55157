/*
 * Binder stub that keeps one callback and attaches itself under the app-set-ID callback interface
 * descriptor.
 */
package unnamed;

public final class AppSetIdCallbackStub extends Binder2 {
  public final AppSetIdCallback callback;

  public AppSetIdCallbackStub(AppSetIdCallback callback) {
    this.callback = callback;

    this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
  }
}
