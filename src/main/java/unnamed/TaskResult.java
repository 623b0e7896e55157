/*
 * Four task outcomes, with the Kotlin entries list built once from values() at class
 * initialization.
 */
package unnamed;

public enum TaskResult {
    SUCCESS, FAILED, TIMEOUT, CANCEL;

    private static final kotlin.enums.EnumEntries<TaskResult> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<TaskResult> getEntries() {
        return $ENTRIES;
    }
}
