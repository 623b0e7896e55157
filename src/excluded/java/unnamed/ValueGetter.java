/*
 * Supplier whose f() reads the factory's provider, casts it to NetworkClient, hands it to ih7.M
 * and returns it.
 */
package unnamed;

public final class ValueGetter implements h68 {
    public final NetworkClientFactory source;

    public ValueGetter(NetworkClientFactory networkClientFactory) {
        this.source = networkClientFactory;
    }

    @Override
    public final Object f() {
        NetworkClient client = (NetworkClient) this.source.provider;
        ih7.M(client);
        return client;
    }
}
