/*
 * One FlowCollector whose kind picks its behaviour. Kind 0 unwraps a04 states: it emits a ui0
 * payload downstream and throws for the other states. Kind 1 forwards whether a number is
 * positive, and any other kind stores the value in a LatestValueStore.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(val kind: Int, val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                when (val state = value as a04) {
                    is y53 -> throw state.a
                    is z11 -> throw state.a
                    is ui0 -> downstream.emit(state.a)
                    is hj4 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw z71(0, 0)
                }
            }
            1 -> {
                val downstream = target as FlowCollector<Any?>
                // Decimals are truncated first, so 0.5 emits false and 3 emits true.
                downstream.emit((value as Number).toInt() > 0)
            }
            else -> (target as LatestValueStore).latestValue.set(value as StoredValue)
        }
    }
}
