package offers;

public final class ErrorKinds extends SubCategoryStatus {

    /**
     * Distinct instances with no equals, so each is equal only to itself.
     */
    public static final ErrorKinds FIRST = new ErrorKinds();
    public static final ErrorKinds SECOND = new ErrorKinds();
    public static final ErrorKinds THIRD = new ErrorKinds();
    public static final ErrorKinds FOURTH = new ErrorKinds();

    /** No location to search around. */
    public static final ErrorKinds noLocation = FIRST;
    /** The server answered with an error code other than 404. */
    public static final ErrorKinds httpError = SECOND;
    /** The response had no body. */
    public static final ErrorKinds emptyResponse = THIRD;
    /** The request failed or its body could not be read. */
    public static final ErrorKinds networkFailure = FOURTH;

}
