/*
 * Single-method cancellation callback interface; onCancel takes no arguments.
 */
package app.tasks;

public interface CancelListener {

    void onCancel();
}
