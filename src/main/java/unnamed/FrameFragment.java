/*
 * Builds one category page of the editor's frame picker. When its view is made, the page reads its
 * category and shares the activity's EditUiState with the editor and the other pages. It rebuilds
 * its list on every frames update. Taps go back to the editor through that same shared state, and
 * the loading and message views follow its flags.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.view.recylerview.StaggeredGridLayoutManager;

import java.util.List;

/**
 * One page of the frame list: the frames of one category (argument "frameCategoryId"; "-1" is the
 * "all" tab) out of the editor's frame list (EditUiState.frames). A tap on a frame hands it to the
 * editor (EditUiState.frameEvent), which downloads, unlocks or uses it.
 */
public final class FrameFragment extends Fragment {
    public static final int DEFAULT_TAB_INDEX = 0;
    public String frameCategoryId = "-1";
    public EditUiState uiState;
    public FrameListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frame, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing bundle or key keeps the default "-1", so the page shows every frame.
        if (arguments != null && arguments.getString("frameCategoryId") != null) {
            frameCategoryId = arguments.getString("frameCategoryId");
        }
        // Scoped to the activity, so all pages and the editor see one instance.
        uiState = new ViewModelProvider(requireActivity()).get(EditUiState.class);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerFrame);
        ContentLoadingProgressBar progressBar = view.findViewById(R.id.progressBar);
        AppCompatTextView tvMessage = view.findViewById(R.id.tvMessage);
        // The first callback does nothing. The tap callback ignores the event and posts the frame
        // with setValue, which LiveData allows only on the main thread.
        adapter = new FrameListAdapter(requireContext(), () -> null, (event, frame) -> {
            uiState.frameEvent.setValue((Frames) frame);
            return null;
        });
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager());
        recyclerView.setAdapter(adapter);
        // Observers follow the view's lifecycle, so they stop when the view is destroyed and are
        // added again when it is recreated.
        uiState.frames.observe(getViewLifecycleOwner(), frames -> showFrames(frames));
        uiState.loading.observe(getViewLifecycleOwner(), loading -> ViewUtils2.setVisible(progressBar, loading));
        uiState.messageVisible.observe(getViewLifecycleOwner(), visible -> ViewUtils2.setVisible(tvMessage, visible));
    }

    /** Lists the frames of this page's category ("-1": all of them). */
    public final void showFrames(List<Frames> frames) {
        adapter.getItems().clear();
        for (Frames frame : frames) {
            // A frame in categories "3" and "5" appears on pages "3", "5" and "-1", but not on
            // "4".
            if (TextUtils.equals(frameCategoryId, "-1") || frame.getCategoriesIds().contains(frameCategoryId)) {
                adapter.getItems().add(frame);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
