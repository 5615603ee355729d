package sqlite;

/** Works on databases, one thing at a time under LOCK. */
public class DatabaseWorker {
    public static final Object LOCK = new Object();
    public static int logLevel;
    public static String databaseTag;

    public static void closeDatabase(DatabaseWorker worker, OpenDatabase database) {
        database.database.close();
    }
}
