package app.dialog2;

/**
 * Callback for the dialog being closed, or for a result that carries the clicked fragment.
 */
public interface ResultListener {

  void onClosed();

  void onResult(BaseFragment clicked, boolean acceptedResult);

  /** The create-account button of a prompt; a host that can open sign-up overrides this. */
  default void onCreateAccount() {
  }
}
