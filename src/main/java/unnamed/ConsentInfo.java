package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/** The user's ad consent (UMP): asks for an update and shows the form when one is required. */
public final class ConsentInfo {
    public final ConsentInformation information;

    public ConsentInfo(Activity activity) {
        this.information = UserMessagingPlatform.getConsentInformation(activity);
    }

    /** Runs done once consent is settled (form closed, not required, or the request failed). */
    public final void request(Activity activity, Runnable done) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        information.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> done.run()),
                error -> done.run());
    }

    public final boolean canRequestAds() {
        return information.canRequestAds();
    }
}
