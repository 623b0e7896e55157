package unnamed;

public enum TaskResult {
    SUCCESS, FAILED, TIMEOUT, CANCEL;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EntryList $ENTRIES = AnimationTask.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
