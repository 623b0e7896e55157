package unnamed;

import android.app.Application;

import java.util.ArrayList;

/**
 * mode starts as NONE and label as empty. frameData is fed from DataProviders.getSource() through
 * DispatchTask.
 */
public final class FrameViewModel extends BillingViewModel {
    public final ArrayList items;
    public boolean isLoaded;
    public boolean isLoading;
    public final String publisherId;
    public final LiveDataSource showState;
    public final LiveDataSource enableState;
    public final MediatorData frameData;
    public PhotoFrameType mode;
    public String label;

    public FrameViewModel(Application application) {
        super(application);
        r60.g("application", application);
        SourceData source = DataProviders.getSource();
        this.items = new ArrayList();
        this.publisherId = "YOUR_PUBLISHER_ID";
        this.showState = BooleanStates.of(true);
        this.enableState = StateFlags.of(true);
        this.mode = PhotoFrameType.NONE;
        this.label = "";
        final MediatorData mediatorData = new MediatorData(0);
        mediatorData.addSource(source, new ObserverWrapper(13, new DispatchTask(25, this, mediatorData)));
        this.frameData = mediatorData;
    }

    /**
     * MainActivityCallback calls this when a tool is picked but its screen is not started.
     */
    public final void setMode(PhotoFrameType frameMode) {
        r60.g("<set-?>", frameMode);
        this.mode = frameMode;
    }
}
