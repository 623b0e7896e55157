package unnamed;

import androidx.viewbinding.ViewBinding;

/** {@link BaseBindingFragment} under the name some fragments extend. */
public abstract class BaseFragment2<VM extends BaseViewModel, B extends ViewBinding> extends BaseBindingFragment<VM, B> {
}
