package a2;

/**
 * DAO of the location_history_items table as AppDatabase_Impl wires it: the database, the
 * insertion and deletion adapters and the two delete statements.
 */
public final class ImageUrlResolver {
    public Object database;
    public Object entityAdapter;
    public Object entityBinding;
    public Object statement;
    public Object otherStatement;
}
