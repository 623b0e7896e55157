/*
 * Builder over a SettingsMessage that sets its boolean options one at a time. Each setter calls
 * ensureMutable before it writes one field of the builder's instance, so no write skips that
 * check.
 */
package unnamed;

public final class SettingsEditor extends MessageBuilder3 {
    public SettingsEditor(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final void setAutoSave(boolean z) {
        // ensureMutable has to run before the write, because the static setter changes the
        // instance directly.
        ensureMutable();
        SettingsMessage.setAutoSave((SettingsMessage) this.instance, z);
    }

    public final void setDarkMode(boolean z) {
        ensureMutable();
        SettingsMessage.setDarkMode((SettingsMessage) this.instance, z);
    }

    public final void setShowAds(boolean z) {
        ensureMutable();
        SettingsMessage.setShowAds((SettingsMessage) this.instance, z);
    }

    public final void setShowBanner(boolean z) {
        ensureMutable();
        SettingsMessage.setShowBanner((SettingsMessage) this.instance, z);
    }

    public final void setShowInterstitial(boolean z) {
        ensureMutable();
        SettingsMessage.setShowInterstitial((SettingsMessage) this.instance, z);
    }

    public final void setSoundEnabled(boolean z) {
        ensureMutable();
        SettingsMessage.setSoundEnabled((SettingsMessage) this.instance, z);
    }

    public final void setVibrateEnabled(boolean z) {
        ensureMutable();
        SettingsMessage.setVibrateEnabled((SettingsMessage) this.instance, z);
    }
}
