// Stand-in for com.stripe.android.model.Token of the Stripe Android SDK (not served here):
// only the type is needed, by the v1 app's OnGetStripTokenListener.
package com.stripe.android.model;

public class Token {
}
