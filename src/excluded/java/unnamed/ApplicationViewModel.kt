/*
 * ViewModel that keeps the Application and offers an unchecked getter casting it to any requested
 * subtype.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.ViewModel

public abstract class ApplicationViewModel(
    @JvmField public val application: Application
) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    public fun <T : Application> getApplication(): T = application as T
}
