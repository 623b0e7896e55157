package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calmedor.photoframe.R;

/**
 * The hot frame's help over the frame while its photo picker is open (HotFrameResultHandler case 4
 * puts it in flHelpInfo): a line saying a photo in a slot can be pinched to zoom it, on a
 * translucent dark background. It has no click handlers, so touches pass through to the frame.
 */
public final class HelpInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_info, container, false);
    }
}
