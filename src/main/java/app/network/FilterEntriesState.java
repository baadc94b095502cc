package app.network;

public abstract class FilterEntriesState {

    /**
     * Log tag of the request repository, giving "NetworkRequestRepository".
     */
    public static final String TAG = NetworkRequestRepository.class.getSimpleName();

}
