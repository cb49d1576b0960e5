// Stand-in for the GMS client connection callbacks: connected with a hint bundle, or suspended with a cause.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface b_2 {
    void n(Bundle connectionHint);

    void b(int cause);
}
