/*
 * Declares callbacks that take a TimelineEvent with its FrameSink and IdGenerator, and status
 * input from a ByteArrayReader.
 */
package unnamed;

public interface EventSink {
    void dispatchEvent(TimelineEvent event, FrameSink sink, IdGenerator ids);

    void onStatus(ByteArrayReader reader);
}
