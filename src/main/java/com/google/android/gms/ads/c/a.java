/*
 * Holds seven int constants in a nested holder class, with consecutive values assigned in a static
 * initializer.
 */
package com.google.android.gms.ads.c;

public final class a
{
    public static final class a_2
    {
        public static final int s1;
        public static final int s2;
        public static final int s3;
        public static final int s4;
        public static final int s5;
        public static final int s6;
        public static final int s7;
        
        static {
            // Because these are assigned in a static block rather than at declaration, they are
            // not compile-time constants. They cannot label switch cases and are read at run time,
            // not inlined.
            s1 = 2131689539;
            s2 = 2131689540;
            s3 = 2131689541;
            s4 = 2131689542;
            s5 = 2131689543;
            s6 = 2131689544;
            s7 = 2131689545;
        }
    }
}
