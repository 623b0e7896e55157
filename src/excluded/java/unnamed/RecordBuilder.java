/*
 * Sets the timestamp, name and description of the RecordProto held in the inherited instance
 * field, and calls ensureMutable before every write so the change goes to an instance it may
 * modify.
 */
package unnamed;

public final class RecordBuilder extends MessageBuilder3 {
    public final void setTimestampMillis(long j) {
        ensureMutable();
        RecordProto.setTimestampMillis((RecordProto) this.instance, j);
    }

    public final void setName(String str) {
        ensureMutable();
        RecordProto.setName((RecordProto) this.instance, str);
    }

    public final void setDescription(String str) {
        ensureMutable();
        RecordProto.setDescription((RecordProto) this.instance, str);
    }

    public RecordBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
