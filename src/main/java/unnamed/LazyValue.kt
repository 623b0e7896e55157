package unnamed

/** A value made once by its initializer, on first use: how the screens and views hold their child views and view models. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
