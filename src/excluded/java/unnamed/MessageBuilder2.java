/*
 * Builder that sets four bytes fields on the message it wraps. Each setter calls ensureMutable
 * first, then casts the inherited instance to BytesFieldsMessage and delegates to the matching
 * static setter.
 */
package unnamed;

public final class MessageBuilder2 extends AbstractWorkerBase
{
    public final void setFirst(final ByteStringHolder byteStringHolder) {
        this.ensureMutable();
        BytesFieldsMessage.setFirst((BytesFieldsMessage) this.instance, byteStringHolder);
    }
    
    public final void setSecond(final ByteStringHolder byteStringHolder) {
        this.ensureMutable();
        BytesFieldsMessage.setSecond((BytesFieldsMessage) this.instance, byteStringHolder);
    }
    
    public final void setThird(final ByteStringHolder byteStringHolder) {
        this.ensureMutable();
        BytesFieldsMessage.setThird((BytesFieldsMessage) this.instance, byteStringHolder);
    }
    
    public final void setFourth(final ByteStringHolder byteStringHolder) {
        this.ensureMutable();
        BytesFieldsMessage.setFourth((BytesFieldsMessage) this.instance, byteStringHolder);
    }
    
    /**
     * The message passed here must be a BytesFieldsMessage, or every setter's cast fails.
     */
    public MessageBuilder2(final GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
