/*
 * Holds a message's schema: its encoded info string, its object table and the message itself. At
 * construction it decodes a flags value from the head of the string, and getSyntax reads bit 0 of
 * those flags.
 */
package unnamed;

public final class RawMessageInfo2 implements SchemaInfo {
    public final String encodedInfo;
    public final int flags;
    public final SchemaMessage messageInfo;
    public final Object[] objects;

    public RawMessageInfo2(SchemaMessageImpl messageInfo, String encodedInfo, Object[] objects) {
        this.messageInfo = messageInfo;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // encodedInfo must hold at least one char. A first char below 0xD800 is the whole flags
        // value.
        int first = encodedInfo.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // characters from 0xD800 up carry 13 payload bits each, little-endian
        int value = first & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            char ch = encodedInfo.charAt(index);
            if (ch < 55296) {
                // Example: chars 0xE005 then 0x0002 give 5 from the first char's low 13 bits, then
                // 5 | (2 << 13) = 16389. The closing char contributes all of its bits.
                this.flags = value | (ch << shift);
                return;
            } else {
                value |= (ch & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
        }
    }

    public final SchemaMessage getMessageInfo() {
        return this.messageInfo;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getEncodedInfo() {
        return this.encodedInfo;
    }

    public final SyntaxVersion getSyntax() {
        // Bit 0 set means PROTO2; clear means PROTO3.
        if ((this.flags & 1) == 1) {
            return SyntaxVersion.PROTO2;
        }
        return SyntaxVersion.PROTO3;
    }
}
