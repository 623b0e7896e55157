/*
 * Keeps an ordered list of entries pairing a model class, a data class and a factory, and builds
 * DataLoader instances from entries whose classes are assignable from the requested ones. The
 * shared active set marks entries whose factory is building, so a factory that calls back into the
 * registry skips them instead of recursing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

// Registry for managing ModelLoader instances
public final class LoaderRegistry {

    // Default factory for combining several loaders
    public static final MultiLoaderFactory emptyFactory = new MultiLoaderFactory(1);

    // Empty loader instance
    public static final FileModelLoaderFactory emptyLoader = new FileModelLoaderFactory(1);

    // List of registered entries
    public final ArrayList entries;
    // Set of currently active entries
    public final HashSet activeEntries;
    // Pool handed to combined loaders
    public final InstancePool listFactory;
    // Default factory for combining loaders
    public final MultiLoaderFactory factory;

    // Constructor
    public LoaderRegistry(TypedArrayWrapper list) {
        // Every registry uses the shared static factory, since the constructor takes none.
        MultiLoaderFactory factory = LoaderRegistry.emptyFactory;
        this.entries = new ArrayList();
        this.activeEntries = new HashSet();
        this.listFactory = list;
        this.factory = factory;
    }

    // Adds a new entry to the registry
    public final synchronized void append(Class modelClass, Class dataClass, LoaderFactory factory) {
        LoaderEntry entry = new LoaderEntry(modelClass, dataClass, factory);
        ArrayList entries = this.entries;
        // Adding at the current size appends, so entries are tried in registration order, and
        // duplicates are kept.
        entries.add(entries.size(), entry);
    }

    // Gets ModelLoaders for the given model and data classes
    public final synchronized DataLoader getModelLoaders(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator iterator = this.entries.iterator();
            boolean hasActive = false;
            
            while (iterator.hasNext()) {
                LoaderEntry entry = (LoaderEntry) iterator.next();
                // hasActive records that some entry was skipped for being active, whether or not
                // its classes would have matched.
                if (!this.activeEntries.contains(entry)) {
                    if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                        // Marking the entry before build lets nested lookups made by the factory
                        // skip it, and it is unmarked once build returns.
                        this.activeEntries.add(entry);
                        DataLoader loader = entry.factory.build(this);
                        DownloadRequestFactory.checkPresent(loader);
                        loaders.add(loader);
                        this.activeEntries.remove(entry);
                    }
                } else {
                    hasActive = true;
                }
            }

            // Two or more matches are wrapped in one CombinedLoader sharing the pool, so three
            // matching entries give one CombinedLoader over three loaders.
            if (loaders.size() > 1) {
                MultiLoaderFactory factory = this.factory;
                InstancePool listFactory = this.listFactory;
                factory.getClass();
                return new CombinedLoader(loaders, listFactory);
            }
            
            if (loaders.size() == 1) {
                return (DataLoader) loaders.get(0);
            }
            
            // With no match but a skipped active entry, the shared empty loader is returned
            // instead of failing a nested lookup.
            if (hasActive) {
                return emptyLoader;
            }
            
            throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        } catch (Throwable t) {
            // A throw skips the removal after build, so the set is cleared to keep entries from
            // staying marked for later lookups.
            this.activeEntries.clear();
            throw t;
        }
    }

    // Gets all ModelLoaders for a model class
    public final synchronized ArrayList getLoadersFor(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator iterator = this.entries.iterator();
            
            while (iterator.hasNext()) {
                LoaderEntry entry = (LoaderEntry) iterator.next();
                // Any data class matches here, and an empty list is returned rather than an
                // exception.
                if (!this.activeEntries.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    this.activeEntries.add(entry);
                    DataLoader loader = entry.factory.build(this);
                    DownloadRequestFactory.checkPresent(loader);
                    loaders.add(loader);
                    this.activeEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            this.activeEntries.clear();
            throw t;
        }
    }

    // Gets all data classes for a model class
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses = new ArrayList();
        Iterator iterator = this.entries.iterator();
        
        while (iterator.hasNext()) {
            LoaderEntry entry = (LoaderEntry) iterator.next();
            // Each data class appears once, in the order of its first matching entry.
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }
}
