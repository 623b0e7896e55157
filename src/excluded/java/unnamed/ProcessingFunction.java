/*
 * Function3 that finishes a step on an ad view and returns a result taken from the payload chosen
 * by kind. Each branch calls showAd on the host when the shared ClientState is finishing, then
 * stopLoading and onPause. Only the final call differs: kind 0 casts the payload to PayloadC, 1 to
 * AppComponent2, and any other value to PayloadA.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzchv;

public final class ProcessingFunction implements Function3 {
    public final int kind;
    public final Payload payload;
    public final AdWebView host;
    public final ClientState state;
    public ProcessingFunction(final zzchv adWebView, final ClientState adContainerLayout, final Payload adSizeParcel, final int value) {
        kind = value;
        this.host = adWebView;
        this.state = adContainerLayout;
        this.payload = adSizeParcel;
    }

    @Override
    public final Object apply(Object unusedArgument) {
		switch(kind) {
	    	default:
				final ClientState adContainerLayout = this.state;
				if (adContainerLayout.finishing) {
				    this.host.showAd();
				}
				final Payload adSizeParcel = this.payload;
				this.host.stopLoading();
				this.host.onPause();
				// A payload whose type does not match kind makes the cast throw
				// ClassCastException.
				return ((PayloadA)adSizeParcel).getResult();
			case 1:
				final ClientState adContainerLayout2 = this.state;
				if (adContainerLayout2.finishing) {
				    this.host.showAd();
				}
				final Payload adSizeParcel2 = this.payload;
				this.host.stopLoading();
				this.host.onPause();
				return ((AppComponent2)adSizeParcel2).createRuntime();
			case 0:
				final ClientState adContainerLayout3 = this.state;
				if (adContainerLayout3.finishing) {
				    this.host.showAd();
				}
				final Payload adSizeParcel3 = this.payload;
				this.host.stopLoading();
				this.host.onPause();
				return ((PayloadC)adSizeParcel3).getResult();
		}
    }
}
