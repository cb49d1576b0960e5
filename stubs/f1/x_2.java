// Stand-in for an accessibility action command run on a view; answers whether it was performed.
package f1;

import android.view.View;

public interface x_2 {
    boolean c(View view);
}
