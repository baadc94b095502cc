package app.sync;

public abstract class RequestRepositoryLog {

    /**
     * Log tag of the request store, giving "RequestRepository".
     */
    public static final String TAG = RequestRepository.class.getSimpleName();

}
