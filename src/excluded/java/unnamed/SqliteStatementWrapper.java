/*
 * Adapts an Android SQLiteStatement to SqlStatement by passing update/delete and insert execution
 * straight through; the same statement is also handed to StatementBase.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends StatementBase implements SqlStatement {

   public final SQLiteStatement statement;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

   @Override
   public final int executeUpdateDelete() {
      // Returns the number of rows the statement changed.
      return this.statement.executeUpdateDelete();
   }

   @Override
   public final long executeInsert() {
      // Returns the row ID of the inserted row, or -1 if the insert fails.
      return this.statement.executeInsert();
   }

}
