/*
 * Gson TypeToken subclass whose generic superclass records ArrayList<AddressType>, letting
 * AddressListCallback turn a JSON array into typed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.AddressType;

import java.util.ArrayList;

final class AddressListTypeToken extends TypeToken<ArrayList<AddressType>> {
	final AddressListCallback owner;

	AddressListTypeToken(AddressListCallback addressListCallback) {
		super();
		owner = addressListCallback;
	}
}
