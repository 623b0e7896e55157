package unnamed

import java.util.Collections
import java.util.LinkedHashMap

/**
 * Copies the given preferences into a new [PreferencesSnapshot], applies
 * [transform] to it and returns the copy.
 */
class PreferencesEditor(
    private val transform: suspend (PreferencesSnapshot) -> Unit
) {

    suspend fun run(arg: BasePreferences): PreferencesSnapshot {
        // Throws ClassCastException if arg is not a PreferencesSnapshot.
        val existingPreferences = arg as PreferencesSnapshot
        // The new LinkedHashMap keeps key order and is separate from the original map, so
        // transform cannot change it.
        val copy = LinkedHashMap(Collections.unmodifiableMap(existingPreferences.preferencesMap))
        val updatedPreferences = PreferencesSnapshot(copy, false)
        transform(updatedPreferences)
        return updatedPreferences
    }
}
