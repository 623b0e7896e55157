package unnamed;

/**
 * Consumer that always throws when invoked.
 */
public final class StubConsumer implements IndexedConsumer {

    @Override
    public final void accept(int index, Object obj) {
        throw null;
    }
}
