/*
 * Declares a single getter returning a FaqCategory; implementers decide the value.
 */
package app.form;

import analytics.reporting.FaqCategory;

public interface FormProvider {
    FaqCategory getForm();
}
