package unnamed

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

// Logs a failed read of the stored session data and emits empty data instead.
public suspend fun FlowCollector<PreferencesSnapshot>.emitEmptySessionData(
    th: Throwable
) {
    Log.e(
        "FirebaseSessionsRepo",
        "Error reading stored session data.",
        th
    )
    // Emitting a fallback snapshot lets collectors continue after a read error instead of failing.
    emit(
        PreferencesSnapshot(
            true
        )
    )
}
