/*
 * Reads the wrapped extractor output's current field afresh on each call, cast to
 * AppEventListener.
 */
package unnamed;

public final class SupplierAdapter implements ValueSupplier {
    public final ExtractorOutput source;

    public SupplierAdapter(ExtractorOutput extractorOutput) {
        this.source = extractorOutput;
    }

    @Override
    public final Object getValue() {
        return (AppEventListener) this.source.current;
    }
}
