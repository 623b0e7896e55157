/*
 * Holds a message-style config of a pattern string, a match type number, an ignore-case flag and a
 * list of rules. One shared default instance is made and registered with the x98 base in the
 * static block. The base calls d with an operation code mapped through l77.a to get new instances,
 * builders, the field layout, the default or a lazily made parser. Presence of match type, ignore
 * case and pattern is tracked by bits 1, 2 and 4 of bitField0_.
 */
package unnamed;

import java.util.List;

public final class MatchConfig extends x98 {
    private static final MatchConfig DEFAULT_INSTANCE;
    /**
     * Created on first request in d by double-checked locking on the class; volatile makes the
     * stored parser visible to other threads.
     */
    private static volatile kc8 PARSER = null;
    private int bitField0_;
    private boolean ignoreCase_;
    private int matchType_;
    private String pattern_ = "";
    private ja8 rules_ = qc8.r;

    static {
        MatchConfig defaultInstance = new MatchConfig();
        DEFAULT_INSTANCE = defaultInstance;
        x98.i(MatchConfig.class, defaultInstance);
    }

    public static MatchConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MatchConfig emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.x98
    public final Object d(int i) {
        switch (l77.a[i - 1]) {
            case 1:
                return new MatchConfig();
            case 2:
                return new MessageBuilder(1, 0);
            case 3:
                return new vc8(DEFAULT_INSTANCE, "", new Object[]{"", "", g77.zzb(), "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                kc8 parser = PARSER;
                if (parser == null) {
                    synchronized (MatchConfig.class) {
                        try {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LazyParser(null);
                                PARSER = parser;
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getIgnoreCase() {
        return this.ignoreCase_;
    }

    public g77 getMatchType() {
        // When g77.zza returns null for the stored number, UNKNOWN_MATCH_TYPE is returned instead,
        // so this getter never returns null.
        g77 matchType = g77.zza(this.matchType_);
        return matchType == null ? g77.UNKNOWN_MATCH_TYPE : matchType;
    }

    public String getPattern() {
        return this.pattern_;
    }

    public int getRulesCount() {
        return this.rules_.size();
    }

    public List getRulesList() {
        return this.rules_;
    }

    public boolean hasIgnoreCase() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasMatchType() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasPattern() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }
}
