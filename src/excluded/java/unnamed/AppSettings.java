/*
 * A message type that keeps nine private fields, a presence bit mask, one shared default instance
 * and a lazily built parser. Fields change only through the static setters, and each setter also
 * sets its own bit in bitField0_. The w method answers requests by the ordinal of the a08 value it
 * is given. Depending on that ordinal, it returns the parser, the default instance, a dn5 wrapping
 * that default instance, a new empty instance, or an r18 built from the default instance and a
 * table of field descriptors.
 */
package unnamed;

public final class AppSettings extends b08 {
    /**
     * Presence bits: setLabel sets 0x1 and setConfig sets 0x8. Nothing in this class sets any
     * other bit.
     */
    private int bitField0_;
    private String label_;
    private wl5 config_;
    private int timeoutMillis_;
    private int intervalMillis_;
    private int delayMillis_;
    private int interval_;
    private int type_;
    private ul5 extras_;
    private static final AppSettings DEFAULT_INSTANCE;
    private static volatile n18 PARSER;
    
    /**
     * A new instance starts with an empty label and with the three millisecond fields at 1000.
     * Every other field keeps its Java default of zero or null.
     */
    public AppSettings() {
        this.label_ = "";
        this.timeoutMillis_ = 1000;
        this.intervalMillis_ = 1000;
        this.delayMillis_ = 1000;
    }
    
    public static AppSettings getDefaultInstance() {
        return AppSettings.DEFAULT_INSTANCE;
    }

    public static void setLabel(final AppSettings appSettings, final String label) {
        // The two getClass calls throw NullPointerException on a null argument before any field or
        // bit changes.
        appSettings.getClass();
        label.getClass();
        appSettings.bitField0_ |= 0x1;
        appSettings.label_ = label;
    }

    public static void setConfig(final AppSettings appSettings, final wl5 config) {
        // The null checks come first, so a null config leaves both config_ and the bit untouched.
        appSettings.getClass();
        config.getClass();
        appSettings.config_ = config;
        appSettings.bitField0_ |= 0x8;
    }

    @Override
    public final Object w(final a08 methodToInvoke, final b08 o) {
        switch (methodToInvoke.ordinal()) {
            case 6: {
                n18 parser;
                // Double-checked lazy creation. Because PARSER is volatile, only one zz7 is
                // created even if threads race here, and every thread sees it fully built.
                if ((parser = AppSettings.PARSER) == null) {
                    synchronized (AppSettings.class) {
                        if ((parser = AppSettings.PARSER) == null) {
                            parser = new zz7();
                            AppSettings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return AppSettings.DEFAULT_INSTANCE;
            }
            case 4: {
                return new dn5(AppSettings.DEFAULT_INSTANCE);
            }
            case 3: {
                return new AppSettings();
            }
            case 2: {
                final Object[] objects = {"", "", "", "", "", "", "", jn5.zze(), "", jn5.zze(), "", jn5.zze()};
                final AppSettings defaultInstance = AppSettings.DEFAULT_INSTANCE;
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

    static {
        // The static default instance is built once, when the class loads, and is passed to s
        // together with the class.
        final AppSettings defaultInstance = new AppSettings();
        (DEFAULT_INSTANCE = defaultInstance).s(AppSettings.class, defaultInstance);
    }
    
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
}
