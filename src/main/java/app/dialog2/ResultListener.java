package app.dialog2;

/**
 * Callback for the dialog being closed, or for a result that carries the clicked fragment.
 */
public interface ResultListener {

  void onClosed();

  void onResult(BaseFragment clicked, boolean acceptedResult);
}
