package unnamed;

import androidx.viewbinding.ViewBinding;

/** {@link BaseBindingFragment} under the name some fragments extend. */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewBinding> extends BaseBindingFragment<VM, B> {
}
