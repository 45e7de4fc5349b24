/*
 * Gson type token that captures ArrayList<Card>, so parsing yields Card elements. It also stores
 * the callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Card;

import java.util.ArrayList;

final class BanksListTypeToken extends TypeToken<ArrayList<Card>> {
    final BanksListCallback callback;

    BanksListTypeToken(BanksListCallback banksListCallback) {
        this.callback = banksListCallback;
    }
}
