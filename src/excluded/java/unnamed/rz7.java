/*
 * Extends rn8 with five methods, two of which may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface rz7 extends rn8 {

  void f(v78 listener);

  Uri b();

  Map c();

  long a(r38 spec) throws IOException;

  void h0() throws IOException;
}
