/*
 * Captures the generic type ArrayList<Card> so Gson can build a typed list of cards despite
 * erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Card;

import java.util.ArrayList;

final class BanksTypeToken extends TypeToken<ArrayList<Card>> {
	final BanksCallBack owner;

	BanksTypeToken(BanksCallBack bcb) {
		owner = bcb;
	}
}
