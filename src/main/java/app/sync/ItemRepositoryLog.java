package app.sync;

public abstract class ItemRepositoryLog {

    /**
     * Log tag of the response cache, giving "ItemRepository".
     */
    public static final String TAG = ItemRepository.class.getSimpleName();

}
