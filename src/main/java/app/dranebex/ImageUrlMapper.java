/*
 * Passes a URL string to the ImageUrlResolver held in holder.e and returns its result. Variant 0
 * calls resolve and any other variant calls resolveAlternative, each after d_2.h is given the
 * string with the label "url".
 */
package app.dranebex;

import P8.l_2;

import Q8.i_2;

import t6.d_2;

import x1.ImageUrlResolver;

public final class ImageUrlMapper extends i_2 implements l_2 {
    public final int variant;
    public final H0.i_2 holder;

    public ImageUrlMapper(H0.i_2 holder, int variant) {
        super(1);
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        H0.i_2 holder = this.holder;
        switch (this.variant) {
            case 0:
                d_2.h(str, "url");
                return ((ImageUrlResolver) holder.e).resolve(str);
            default:
                d_2.h(str, "url");
                return ((ImageUrlResolver) holder.e).resolveAlternative(str);
        }
    }
}
