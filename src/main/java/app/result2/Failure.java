package app.result2;

/** An activation that did not go through: {@link ErrorClient} with the status, or a {@link FailureKind}. */
public abstract class Failure extends ActivationResult {
}
