/*
 * A message type with three fields (source, mode and options), a presence bit mask, a shared
 * default instance and a lazily built parser. The static setters write a field and set bit 0x1 for
 * mode, 0x2 for source and 0x4 for options. The w method answers requests by the ordinal of the
 * a08 value it is given. It returns the parser, the default instance, a dm5 wrapping that default
 * instance, a new empty instance, or an r18 built from the default instance and a field table that
 * includes hm5.zze().
 */
package unnamed;

public final class TraceConfig extends b08 {
    private jm5 source_;
    private int mode_;
    private lm5 options_;
    private static final TraceConfig DEFAULT_INSTANCE;
    private static volatile n18 PARSER;
    private int bitField0_;
    
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;

    static {
        final TraceConfig defaultInstance = new TraceConfig();
        (DEFAULT_INSTANCE = defaultInstance).s(TraceConfig.class, defaultInstance);
    }
    
    public TraceConfig() {
        super();
    }

    public static dm5 newBuilder() {
        // The dm5 comes from calling g() on the shared default instance.
        return (dm5)TraceConfig.DEFAULT_INSTANCE.g();
    }

    public static void setMode(final TraceConfig traceConfig, final hm5 mode) {
        traceConfig.getClass();
        // Only the code returned by mode.zza() is stored, not the hm5 itself. A null mode throws
        // here, before the bit is set.
        traceConfig.mode_ = mode.zza();
        traceConfig.bitField0_ |= 0x1;
    }

    public static void setSource(final TraceConfig traceConfig, final jm5 source) {
        traceConfig.getClass();
        // Source is null-checked before the field is written or bit 0x2 is set.
        source.getClass();
        traceConfig.source_ = source;
        traceConfig.bitField0_ |= 0x2;
    }

    public static void setOptions(final TraceConfig traceConfig, final lm5 options) {
        traceConfig.getClass();
        traceConfig.options_ = options;
        traceConfig.bitField0_ |= 0x4;
    }

    @Override
    public final Object w(final a08 methodToInvoke, final b08 o) {
        switch (methodToInvoke.ordinal()) {
            case 6: {
                n18 parser;
                // Double-checked lazy creation. Because PARSER is volatile, only one zz7 is built
                // even if threads race here, and all threads see it.
                if ((parser = TraceConfig.PARSER) == null) {
                    synchronized (TraceConfig.class) {
                        if ((parser = TraceConfig.PARSER) == null) {
                            parser = new zz7();
                            TraceConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return TraceConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new dm5(TraceConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TraceConfig();
            }
            case 2: {
                final Object[] objects = {"", "", hm5.zze(), "", ""};
                final TraceConfig defaultInstance = TraceConfig.DEFAULT_INSTANCE;
                return new r18(defaultInstance, "", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
