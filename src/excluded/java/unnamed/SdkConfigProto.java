/*
 * A message with an int, a string and a bytes field that answers framework requests through
 * invokeMethod. The static block registers the shared default instance.
 */
package unnamed;

public final class SdkConfigProto extends ProtoMessage {
    /**
     * Created on the first request and then shared. Being volatile, together with the recheck
     * inside the lock, means only one parser is ever stored.
     */
    private static volatile MessageParser2 zzb;
    private static final SdkConfigProto zza = new SdkConfigProto();
    private int zzc;
    private String zzd = "";
    private Bytes zze = Bytes.EMPTY;

    static {
        ProtoMessage.registerDefault(SdkConfigProto.class, zza);
    }

    public static SdkConfigProto getDefaultInstance() {
        return zza;
    }

    @Override // unnamed.ProtoMessage
    public final Object invokeMethod(ProtoMethod protoMethod, ProtoMessage protoMessage) {
        ProtoMethod memoizedMethod = ProtoMethod.GET_MEMOIZED_IS_INITIALIZED;
        // Dispatch is on the request's ordinal: 0 gives byte 1, 1 gives null, 2 a RawInfo on the
        // default, 3 a new empty message, 4 a builder, 5 the default and 6 the parser. Any other
        // ordinal throws.
        switch (protoMethod.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                SdkConfigProto sdkConfigProto = zza;
                return new RawInfo(sdkConfigProto, "", objArr);
            case 3:
                return new SdkConfigProto();
            case 4:
                return new ProtoBuilder(26, null);
            case 5:
                return zza;
            case 6:
                MessageParser2 messageParser2 = zzb;
                if (messageParser2 == null) {
                    synchronized (SdkConfigProto.class) {
                        messageParser2 = zzb;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyInitHolder();
                            zzb = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
