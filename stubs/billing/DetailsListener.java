/* Stand-in for the Play Billing product-details listener; the list holds ProductInfo. */
package billing;

import java.util.ArrayList;

public interface DetailsListener {

    void onDetailsLoaded(ArrayList productDetailsList);
}
