/*
 * Gson TypeToken subclass whose getType returns ArrayList<InvoiceType>, which InvoiceListCallBack
 * uses to parse the invoice array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.InvoiceType;

import java.util.ArrayList;

final class InvoiceListTypeToken extends TypeToken<ArrayList<InvoiceType>> {
    InvoiceListTypeToken(InvoiceListCallBack invoicelistcallback) {
        outer = invoicelistcallback;
    }

    final InvoiceListCallBack outer;
}
