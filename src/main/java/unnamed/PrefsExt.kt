@file:JvmName("PrefsExt")

package unnamed

import android.content.Context

// The app's preferences ([PhotoFramePrefs]) under the names the Kotlin screens use.

val Context.adConfig: PhotoFramePrefs
    get() = PhotoFramePrefs.get(this)

fun Context.prefs(): PhotoFramePrefs = PhotoFramePrefs.get(this)

fun appPreferences(context: Context): PhotoFramePrefs = PhotoFramePrefs.get(context)

fun getPrefs(context: Context): PhotoFramePrefs = PhotoFramePrefs.get(context)

fun preferencesOf(context: Context): PhotoFramePrefs = PhotoFramePrefs.get(context)
