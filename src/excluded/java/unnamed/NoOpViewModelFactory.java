package unnamed;

/**
 * A no-op implementation of {@link ModelFactory} that creates no view models.
 */
public final class NoOpViewModelFactory implements ModelFactory {
    /**
     * Attempts to create a new view model instance.
     *
     * @param modelClass The class of the view model to create
     * @return Never returns normally
     * @throws IllegalStateException Always thrown as this factory doesn't create view models
     */
    @Override
    public final BaseViewModel create(Class modelClass) {
        // The message names no class, so only the stack trace shows which caller asked.
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Checks if this factory can create the specified view model type.
     *
     * @param modelClass The class of the view model to check
     * @return Always returns {@code false}
     */
    @Override
    public final boolean canCreate(Class modelClass) {
        return false;
    }
}
