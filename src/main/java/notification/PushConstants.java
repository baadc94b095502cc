/*
 * Holds pushType, the string form of PushType.FCM, computed once when the interface initializes.
 */
package notification;

public interface PushConstants {
    String pushType = PushType.FCM.toString();
}
