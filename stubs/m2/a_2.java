// Stand-in for the Google Mobile Ads SDK (see README).
package m2;

import k2.l_2;

/** The load callback: E on failure, F with the loaded ad. */
public abstract class a_2 {
    public abstract void E(l_2 error);

    public abstract void F(Object ad);
}
