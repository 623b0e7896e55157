/*
 * Declares a field-by-field reader over encoded input. readFieldNumber and getTag expose the
 * current field. Each scalar, string, bytes, message or group method returns one decoded value,
 * while each ...List method returns nothing and takes a caller's List for the values. Message and
 * group reads are driven by a ParseSchema and an ExtensionLookup. readMessageField targets a
 * FieldMap entry described by an EntryDescriptor instead of returning a value.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface CodedReader {
    int getTag();

    boolean readBool() throws IOException;

    /**
     * This and every other bool or numeric list read declare no IOException, so an implementation
     * can report a read failure only with an unchecked exception; the bytes, string, message and
     * group list reads do declare it.
     */
    void readBoolList(List list);

    ByteSequence readBytes() throws IOException;

    void readBytesList(List list) throws IOException;

    double readDouble() throws IOException;

    void readDoubleList(List list);

    int readEnum() throws IOException;

    void readEnumList(List list);

    int readFieldNumber() throws IOException;

    int readFixed32() throws IOException;

    void readFixed32List(List list);

    long readFixed64() throws IOException;

    void readFixed64List(List list);

    float readFloat() throws IOException;

    void readFloatList(List list);

    Object readGroup(ParseSchema schema, ExtensionLookup extensions) throws IOException;

    void readGroupList(List list, ParseSchema schema, ExtensionLookup extensions) throws IOException;

    int readInt32() throws IOException;

    void readInt32List(List list);

    long readInt64() throws IOException;

    void readInt64List(List list);

    Object readMessage(ParseSchema schema, ExtensionLookup extensions) throws IOException;

    void readMessageField(FieldMap map, EntryDescriptor descriptor, ExtensionLookup extensions) throws IOException;

    void readMessageList(List list, ParseSchema schema, ExtensionLookup extensions) throws IOException;

    int readSFixed32() throws IOException;

    void readSFixed32List(List list);

    long readSFixed64() throws IOException;

    void readSFixed64List(List list);

    int readSInt32() throws IOException;

    void readSInt32List(List list);

    long readSInt64() throws IOException;

    void readSInt64List(List list);

    String readString() throws IOException;

    void readStringList(List list) throws IOException;

    void readStringListRequireUtf8(List list) throws IOException;

    String readStringRequireUtf8() throws IOException;

    int readUInt32() throws IOException;

    void readUInt32List(List list);

    long readUInt64() throws IOException;

    void readUInt64List(List list);
}
