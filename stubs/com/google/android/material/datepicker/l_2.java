// Stand-in for the material date picker dialog reached by MultiActionClickListener action 6.
package com.google.android.material.datepicker;

public abstract class l_2 {

    public abstract void O();
}
