package notification;

/**
 * The push transports the push code knows; only Firebase Cloud Messaging is used.
 */
public enum PushType {
    FCM
}
