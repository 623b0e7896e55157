package unnamed

class ConditionalCollector(
    private val state: BooleanHolder,
    private val upstream: ValueCollector,
    private val predicate: suspend (Any?) -> Boolean
) : ValueCollector {

    override suspend fun transform(value: Any?) {
        // Values are dropped while the predicate holds. The first failing value sets the shared
        // flag.
        if (state.flag) {
            upstream.transform(value)
            return
        }
        // Once the predicate fails, every later value is passed on unchecked.
        if (!predicate(value)) {
            state.flag = true
            upstream.transform(value)
        }
    }
}
