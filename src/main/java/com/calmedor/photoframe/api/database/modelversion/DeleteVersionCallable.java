/*
 * Takes a DAO and a Version through its package-private fields, and call() removes that row by id
 * using the DAO's own database and deletion adapter, returning Unit so it fits a Callable<Unit>.
 */
package com.calmedor.photoframe.api.database.modelversion;

import com.calmedor.photoframe.api.model.modelversion.Version;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Deletes the version row inside a transaction.
class DeleteVersionCallable implements Callable<Unit> {

    /**
     * Both fields must be set before call(); a null dao fails at the first getDb call.
     */
    VersionDao_Impl dao;
    Version version;

    @Override
    public Unit call() {
        VersionDao_Impl.getDb(dao).beginTransaction();

        try {
            VersionDao_Impl.getDeletionAdapter(dao).handle(version);
            VersionDao_Impl.getDb(dao).setTransactionSuccessful();
        } finally {
            // Runs even when handle throws, so the transaction is always closed and the delete is
            // committed only if setTransactionSuccessful was reached.
            VersionDao_Impl.getDb(dao).endTransaction();
        }

        return Unit.INSTANCE;
    }
}
