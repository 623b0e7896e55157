/*
 * Defines a small message with two enum-valued fields, a consent type and a consent status, each
 * stored as its raw int number. dynamicMethod answers the runtime's numbered requests: a new
 * instance, a builder, schema info built around the default instance and both enums' value maps,
 * the default instance itself, or a lazily made parser. The getters turn the stored numbers back
 * into enum constants. The static block must finish creating and registering DEFAULT_INSTANCE
 * before cases 3 and 4 can return it.
 */
package unnamed;

public final class ConsentStatusMessage extends GeneratedMessageBase {

    @Override
    public final Object dynamicMethod(int i) {
        // The requested operation is mapped through a shared ordinal table
        switch (ProtoMethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new ConsentStatusMessage();
            case 2:
                return new MessageBuilder(2, (Object) null);
            case 3:
                Object[] objArr = new Object[]{"", "", ConsentType.internalValueMap(), "", ConsentStatus.internalValueMap()};
                ConsentStatusMessage consentStatusMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(consentStatusMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock, then
                // re-read under the class lock, so threads racing here create one LazyParser and
                // all share it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(null);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Cases 6 and 7 return fixed answers (the byte 1 and null) that do not depend on
                // any field of this instance.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * @return The consentStatus.
     */
    public final ConsentStatus getConsentStatus() {
        // forNumber yields null for a stored number that has no constant, so the getter returns
        // CONSENT_STATUS_UNSPECIFIED rather than null.
        ConsentStatus forNumber = ConsentStatus.forNumber(this.consentStatus);
        return forNumber == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : forNumber;
    }

    /**
     * @return The consentType.
     */
    public final ConsentType getConsentType() {
        ConsentType forNumber = ConsentType.forNumber(this.consentType);
        return forNumber == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : forNumber;
    }

    private static volatile MessageParser PARSER;
    private static final ConsentStatusMessage DEFAULT_INSTANCE;

    private int bitField0;
    /**
     * Raw ints rather than enum references, so a number with no matching constant is still kept
     * and only mapped when read.
     */
    private int consentType;
    private int consentStatus;

    static {
        ConsentStatusMessage consentStatusMessage = new ConsentStatusMessage();
        DEFAULT_INSTANCE = consentStatusMessage;
        GeneratedMessageBase.registerDefaultInstance(ConsentStatusMessage.class, consentStatusMessage);
    }

    public static ConsentStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
