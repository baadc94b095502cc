/*
 * Common type of settings rows, each reporting its SignalSource kind through getType.
 */
package settings;

public interface SettingsItem {
    SignalSource getType();
}
