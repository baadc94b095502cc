/*
 * Holds the state of a suspended requestPasswordReset call on PasswordResetService and re-enters
 * that method with this object when the coroutine resumes.
 */
package auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
   public Object result;
   public int label;
   public final PasswordResetService service;

   public ResumeState(PasswordResetService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, while the lower bits keep the step
      // reached.
      this.label |= Integer.MIN_VALUE;
      return this.service.requestPasswordReset(null, this);
   }
}
