/*
 * Callback receiving the value of a successful task as Object.
 */
package app.tasks;

public interface SuccessListener {

    void onSuccess(Object obj);
}
