/*
 * Builds the font page's binding by hand, then in initView fills a list with a FontAdapter, shows
 * the progress bar and asks the view model to load fonts. Font lists and list updates reach the
 * fragment through observers on the view model, and the sticker canvas's text events are observed
 * too when a canvas is present; each observer wraps a FontSelectionHandler with its own index.
 * getEditorRepository only works while the fragment is nested in a parent fragment.
 */
package com.calmedor.photoframe.ui.fragment.text.font;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;

import unnamed.BaseBindingFragment;
import unnamed.BaseFragment2;
import unnamed.EditorRepository;
import unnamed.FontAdapter;
import unnamed.FontSelectionHandler;
import unnamed.FontViewModel;
import unnamed.FragmentFontBinding;
import unnamed.ObserverWrapper;
import unnamed.UiUtils;
import androidx.viewbinding.ViewBindings;

/**
 * The text editor's font page: the fonts on the phone (bundled and downloaded) followed by those
 * the content server offers; a tap sets the text's font, an online font is downloaded first.
 */
public final class FontFragment extends BaseFragment2<FontViewModel, FragmentFontBinding> {
    public static final int ID = 0;
    /**
     * Null until initView runs with an attached context.
     */
    public FontAdapter fontAdapter;

    @Override
    public Class getViewModelClass() {
        return FontViewModel.class;
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_font, null, false);
        int id = R.id.progressBarFont;
        // Each required child is looked up in turn and id follows the lookup, so a failure names
        // the first missing child.
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.recyclerFont;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new FragmentFontBinding((FrameLayout) view, progressBar, recyclerView);
            }
        }
        // Reached only when a required child is absent; the message carries that child's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initView() {
        Context context = getContext();
        // Without a context nothing is set up: the adapter stays null and no load starts.
        if (context != null) {
            fontAdapter = new FontAdapter(context, new FontSelectionHandler(this, 0), new FontSelectionHandler(this, 1), new FontSelectionHandler(this, 2));
            getFontList().setLayoutManager(new FontFragment$initViews$2$4(context, 4));
            getFontList().setAdapter(fontAdapter);
            UiUtils.disableChangeAnimations(getFontList());
            // The progress bar is shown before loadFonts so it is already up while the load runs.
            showLoading(true);
            getViewModel().loadFonts();
        }
    }

    @Override
    public void onSetupObservers() {
        FontViewModel viewModel = getViewModel();
        // Each observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.secondaryItems.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new FontSelectionHandler(this, 3)));
        viewModel.primaryItems.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new FontSelectionHandler(this, 4)));
        viewModel.listUpdater.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new FontSelectionHandler(this, 8)));
        // The canvas events are observed only if stickerCanvas is set when this runs; when it is
        // null they go unobserved for this view.
        if (stickerCanvas != null) {
            stickerCanvas.textAddedEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new FontSelectionHandler(this, 5)));
            stickerCanvas.textChangedEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new FontSelectionHandler(this, 6)));
            stickerCanvas.refreshEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new FontSelectionHandler(this, 7)));
        }
    }

    public RecyclerView getFontList() {
        return getBinding().recyclerFont;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getFontList();
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return getBinding().progressBarFont;
    }

    /** The text editor's state (its view model), where the chosen font is kept. */
    public EditorRepository getEditorRepository() {
        // requireParentFragment throws when there is no parent, and the parent must be a
        // BaseBindingFragment whose view model is an EditorRepository, or a cast fails.
        return (EditorRepository) ((BaseBindingFragment) requireParentFragment()).getViewModel();
    }
}
