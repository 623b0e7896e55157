/*
 * Single-method callback that takes one ResultData.
 */
package unnamed;

public interface ResultListener {
   void onResult(ResultData result);
}
