package offers;

public final class ErrorKinds extends SubCategoryStatus {

    /**
     * Distinct instances with no equals, so each is equal only to itself.
     */
    public static final ErrorKinds FIRST = new ErrorKinds();
    public static final ErrorKinds SECOND = new ErrorKinds();
    public static final ErrorKinds THIRD = new ErrorKinds();
    public static final ErrorKinds FOURTH = new ErrorKinds();

}
