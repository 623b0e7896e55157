package unnamed;

public enum PresetLevel {
    NONE,
    FULL,
    CUSTOM;

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return PresetLevel.entries;
    }

    static {
        entries = AnimationTask.enumEntries(values());
    }
}
