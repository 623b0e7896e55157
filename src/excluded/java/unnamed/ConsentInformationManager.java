package unnamed;

/**
 * Manages consent information.
 * This class handles the consent status and form availability.
 */
public final class ConsentInformationManager {

    // Lock objects for thread synchronization
    public final Object readyLock = new Object();
    /**
     * Separate locks keep form-availability updates from waiting on the initialized check.
     */
    public final Object formLock = new Object();

    // State flags
    public boolean initialized = false;
    public boolean formAvailable = false;

    // Current consent request state
    public ConsentRequestState state;

    // Dependencies
    public final ConsentStorage storage;
    public final ConsentPreferences preferences;
    public final ConsentDispatcher dispatcher;

    /**
     * Constructs a new ConsentInformationManager with the given dependencies.
     *
     * @param storage     storage holding the consent data
     * @param preferences preferences dependency
     * @param dispatcher  dispatcher dependency
     */
    public ConsentInformationManager(ConsentStorage storage, ConsentPreferences preferences, ConsentDispatcher dispatcher) {
        // state starts as a copy of a default state's three fields, not the default object itself.
        ConsentRequestState defaults = new ConsentRequestState();
        ConsentRequestState copy = new ConsentRequestState();
        copy.first = defaults.first;
        copy.second = defaults.second;
        copy.third = defaults.third;
        this.state = copy;
        this.storage = storage;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
    }

    // Updates the form availability state thread-safely.
    public final void setFormAvailable(boolean value) {
        synchronized (formLock) {
            this.formAvailable = value;
            return;
        }
    }

    // Returns whether the consent manager has been initialized.
    public final boolean isInitialized() {
        // Any writer of initialized must hold readyLock too, or this read may see a stale value.
        synchronized (readyLock) {
            return this.initialized;
        }
    }

    /**
     * Gets whether a consent form is currently available.
     *
     * @return true if a consent form is available, false otherwise
     */
    public final boolean isFormAvailable() {
        synchronized (formLock) {
            return this.formAvailable;
        }
    }

    /**
     * Gets the current privacy options requirement status.
     *
     * @return The current privacy options status
     */
    public final PrivacyOptionsStatus getPrivacyOptionsRequirementStatus() {
        // Return UNKNOWN if not initialized
        if (!isInitialized()) {
            return PrivacyOptionsStatus.UNKNOWN;
        }

        ConsentStorage storage = this.storage;
        // Throws NullPointerException here if storage is null.
        storage.getClass();

        // Get the stored status (default to UNKNOWN if not found)
        String defaultValue = PrivacyOptionsStatus.UNKNOWN.name();
        String statusString = storage.preferences.getString("privacy_options_requirement_status", defaultValue);

        // A stored value that is not a constant name makes valueOf throw IllegalArgumentException;
        // a missing key yields UNKNOWN.
        return PrivacyOptionsStatus.valueOf(statusString);
    }

}
